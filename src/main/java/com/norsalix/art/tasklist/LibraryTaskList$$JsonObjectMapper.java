/*
 * Streams LibraryTaskList to and from JSON using two nested mappers looked up once in the static
 * block. badge_guide goes through the BadgeImageData mapper, and each element of cate_List goes
 * through the LibraryTaskData mapper. parse uses the same object loop as the other mappers and
 * returns null for input that is not an object. On write, a null badge guide and null list
 * elements are left out.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixvonix.lib.JsonWriteHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LibraryTaskList$$JsonObjectMapper extends JsonMapper<LibraryTaskList> {
    private static final JsonMapper<BadgeImageData> BADGE_IMAGE_DATA_MAPPER;
    private static final JsonMapper<LibraryTaskData> LIBRARY_TASK_DATA_MAPPER;

    @Override
    public LibraryTaskList parse(final JsonParser parser) throws IOException {
        final LibraryTaskList libraryTaskList = new LibraryTaskList();
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            final String fieldName = parser.getCurrentName();
            parser.nextToken();
            this.parseField(libraryTaskList, fieldName, parser);
            // Nested mappers consume their own objects, so this only skips values that parseField
            // did not read, such as unknown fields.
            parser.skipChildren();
        }
        return libraryTaskList;
    }

    @Override
    public void parseField(final LibraryTaskList libraryTaskList, final String anObject, final JsonParser parser) throws IOException {
        if ("badge_guide".equals(anObject)) {
            // A badge_guide that is not an object sets badgeGuide to null, because the nested
            // mapper returns null for it.
            libraryTaskList.setBadgeGuide(LibraryTaskList$$JsonObjectMapper.BADGE_IMAGE_DATA_MAPPER.parse(parser));
        }
        else if ("cate_List".equals(anObject)) {
            // A non-array "cate_List", JSON null included, gives an empty list.
            if (parser.currentToken() != JsonToken.START_ARRAY) {
                libraryTaskList.setTaskList(new ArrayList<LibraryTaskData>());
                return;
            }
            final ArrayList<LibraryTaskData> taskList = new ArrayList<LibraryTaskData>();
            while (parser.nextToken() != JsonToken.END_ARRAY) {
                // An element that is not an object, such as null or a number, is added as a null
                // entry because the element mapper returns null for it. serialize later drops such
                // entries.
                taskList.add(LibraryTaskList$$JsonObjectMapper.LIBRARY_TASK_DATA_MAPPER.parse(parser));
            }
            libraryTaskList.setTaskList(taskList);
        }
    }

    @Override
    public void serialize(final LibraryTaskList libraryTaskList, final JsonGenerator writer, final boolean b) throws IOException {
        if (b) {
            writer.writeStartObject();
        }
        if (libraryTaskList.getBadgeGuide() != null) {
            writer.writeFieldName("badge_guide");
            LibraryTaskList$$JsonObjectMapper.BADGE_IMAGE_DATA_MAPPER.serialize(libraryTaskList.getBadgeGuide(), writer, true);
        }
        final List taskList = libraryTaskList.getTaskList();
        if (taskList != null) {
            // With an empty taskList this still writes the field, as "cate_List": [].
            final Iterator iterator = JsonWriteHelper.writeArrayFieldStart(writer, "cate_List", taskList);
            while (iterator.hasNext()) {
                final LibraryTaskData libraryTaskData = (LibraryTaskData) iterator.next();
                if (libraryTaskData != null) {
                    // Each element is written with its own braces so it forms a complete object
                    // inside the array.
                    LibraryTaskList$$JsonObjectMapper.LIBRARY_TASK_DATA_MAPPER.serialize(libraryTaskData, writer, true);
                }
            }
            writer.writeEndArray();
        }
        if (b) {
            writer.writeEndObject();
        }
    }

    static {
        BADGE_IMAGE_DATA_MAPPER = LoganSquare.mapperFor(BadgeImageData.class);
        LIBRARY_TASK_DATA_MAPPER = LoganSquare.mapperFor(LibraryTaskData.class);
    }
}
