/*
 * Streams LibraryTaskData to and from JSON for LoganSquare. parse walks one object and parseField
 * maps achievement, imgPreview, id (into key), channel (an array of strings) and name. name is a
 * nested object handled by a shared Name mapper. serialize writes each non-null field back under
 * the same names, drops null entries from the channel array, and writes name with its own braces.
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

public final class LibraryTaskData$$JsonObjectMapper extends JsonMapper<LibraryTaskData> {
    /**
     * Looked up once from LoganSquare in the static block and shared by parse and serialize for
     * the nested name object.
     */
    private static final JsonMapper<Name> NAME_MAPPER;

    @Override
    public LibraryTaskData parse(final JsonParser parser) throws IOException {
        final LibraryTaskData libraryTaskData = new LibraryTaskData();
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
            this.parseField(libraryTaskData, fieldName, parser);
            parser.skipChildren();
        }
        return libraryTaskData;
    }

    @Override
    public void parseField(final LibraryTaskData libraryTaskData, final String anObject, final JsonParser parser) throws IOException {
        if ("achievement".equals(anObject)) {
            libraryTaskData.setAchievement(parser.getValueAsString());
        }
        else if ("channel".equals(anObject)) {
            // A channel value that is not an array, JSON null included, leaves channelList null.
            // LibraryTaskData then treats that as having no channel restriction.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                final ArrayList<String> channelList = new ArrayList<String>();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is read as text. Numbers and booleans come through as their
                    // textual form, and JSON null becomes a null entry.
                    channelList.add(parser.getValueAsString());
                }
                libraryTaskData.setChannelList(channelList);
            }
            else {
                libraryTaskData.setChannelList(null);
            }
        }
        else if ("id".equals(anObject)) {
            libraryTaskData.setKey(parser.getValueAsString());
        }
        else if ("imgPreview".equals(anObject)) {
            libraryTaskData.setImgPreview(parser.getValueAsString());
        }
        else if ("name".equals(anObject)) {
            // The nested mapper consumes the name object from its START_OBJECT token, so the outer
            // skipChildren after parseField has nothing left to skip. A non-object name gives
            // null.
            libraryTaskData.setName(LibraryTaskData$$JsonObjectMapper.NAME_MAPPER.parse(parser));
        }
    }

    @Override
    public void serialize(final LibraryTaskData libraryTaskData, final JsonGenerator writer, final boolean b) throws IOException {
        if (b) {
            writer.writeStartObject();
        }
        if (libraryTaskData.getAchievement() != null) {
            writer.writeStringField("achievement", libraryTaskData.getAchievement());
        }
        final List channelList = libraryTaskData.getChannelList();
        if (channelList != null) {
            final Iterator iterator = JsonWriteHelper.writeArrayFieldStart(writer, "channel", channelList);
            while (iterator.hasNext()) {
                final String anObject = (String) iterator.next();
                // Null entries are dropped on write, so a list ["a", null] is written as ["a"] and
                // reads back one element shorter.
                if (anObject != null) {
                    writer.writeString(anObject);
                }
            }
            writer.writeEndArray();
        }
        if (libraryTaskData.getKey() != null) {
            writer.writeStringField("id", libraryTaskData.getKey());
        }
        if (libraryTaskData.getImgPreview() != null) {
            writer.writeStringField("imgPreview", libraryTaskData.getImgPreview());
        }
        if (libraryTaskData.getName() != null) {
            // The field name is written here, and the nested mapper adds the braces because it is
            // called with true.
            writer.writeFieldName("name");
            LibraryTaskData$$JsonObjectMapper.NAME_MAPPER.serialize(libraryTaskData.getName(), writer, true);
        }
        if (b) {
            writer.writeEndObject();
        }
    }

    static {
        NAME_MAPPER = LoganSquare.mapperFor(Name.class);
    }
}
