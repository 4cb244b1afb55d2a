/*
 * Converts ResourceState rows to and from JSON objects. parse steps through the object's keys,
 * lets parseField set the matching field and skips nested values it did not read. serialize always
 * writes id, status, date, sub_new and block, and writes each nullable field only when it is set.
 * What a missing key leaves behind comes from the entity's own field defaults.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * LoganSquare mapper for ResourceState rows in the cloud-save sections. The JSON names are the table's
 * column names. Unknown names are skipped.
 */
public final class ResourceState$$JsonObjectMapper extends JsonMapper<ResourceState> {
    @Override
    public ResourceState parse(JsonParser parser) throws IOException {
        ResourceState instance = new ResourceState();
        // The first token is read only on a fresh parser, so a call from an outer mapper keeps its
        // position.
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            // A non-object value gives null, and an array's whole contents are skipped.
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.currentName();
            parser.nextToken();
            parseField(instance, fieldName, parser);
            // Moves past any object or array value that parseField did not read, which keeps the
            // loop on key tokens.
            parser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ResourceState instance, String fieldName, JsonParser parser) throws IOException {
        if ("id".equals(fieldName)) {
            // For id, status and date, JSON null keeps the "" default, since these columns are
            // non-null.
            String value = parser.getValueAsString(null);
            if (value != null) {
                instance.id = value;
            }
        } else if ("status".equals(fieldName)) {
            String value = parser.getValueAsString(null);
            if (value != null) {
                instance.status = value;
            }
        } else if ("anim_url".equals(fieldName)) {
            // The optional strings are assigned directly, so JSON null sets them to null and a
            // number such as 5 becomes "5".
            instance.animUrl = parser.getValueAsString(null);
        } else if ("sub_new".equals(fieldName)) {
            // getValueAsInt gives 0 for JSON null and parses numeric strings.
            instance.subNew = parser.getValueAsInt();
        } else if ("previewSquare".equals(fieldName)) {
            instance.previewSquare = parser.getValueAsString(null);
        } else if ("designer_name".equals(fieldName)) {
            instance.designerName = parser.getValueAsString(null);
        } else if ("block".equals(fieldName)) {
            instance.block = parser.getValueAsInt();
        } else if ("date".equals(fieldName)) {
            String value = parser.getValueAsString(null);
            if (value != null) {
                instance.date = value;
            }
        } else if ("preview_sound".equals(fieldName)) {
            instance.previewSound = parser.getValueAsString(null);
        } else if ("finish_sound".equals(fieldName)) {
            instance.finishSound = parser.getValueAsString(null);
        } else if ("previewClean".equals(fieldName)) {
            instance.previewClean = parser.getValueAsString(null);
        } else if ("is_collect".equals(fieldName)) {
            // The four boxed fields become null only from JSON null, and a missing key keeps the
            // default 0. serialize omits them when null, so a null isCollect written out and read
            // back becomes 0.
            instance.isCollect = parser.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(parser.getValueAsInt());
        } else if ("collect_time".equals(fieldName)) {
            instance.collectTime = parser.currentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(parser.getValueAsLong());
        } else if ("sub_script".equals(fieldName)) {
            instance.subScript = parser.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(parser.getValueAsInt());
        } else if ("task_type".equals(fieldName)) {
            instance.taskType = parser.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(parser.getValueAsInt());
        }
    }

    @Override
    public void serialize(ResourceState object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        generator.writeStringField("id", object.id);
        generator.writeStringField("status", object.status);
        // A null optional string is left out rather than written as JSON null, and reading it back
        // leaves the field at its null default.
        if (object.animUrl != null) {
            generator.writeStringField("anim_url", object.animUrl);
        }
        generator.writeNumberField("sub_new", object.subNew);
        if (object.previewSquare != null) {
            generator.writeStringField("previewSquare", object.previewSquare);
        }
        if (object.designerName != null) {
            generator.writeStringField("designer_name", object.designerName);
        }
        generator.writeNumberField("block", object.block);
        generator.writeStringField("date", object.date);
        if (object.previewSound != null) {
            generator.writeStringField("preview_sound", object.previewSound);
        }
        if (object.finishSound != null) {
            generator.writeStringField("finish_sound", object.finishSound);
        }
        if (object.previewClean != null) {
            generator.writeStringField("previewClean", object.previewClean);
        }
        if (object.isCollect != null) {
            generator.writeNumberField("is_collect", object.isCollect);
        }
        if (object.collectTime != null) {
            generator.writeNumberField("collect_time", object.collectTime);
        }
        if (object.subScript != null) {
            generator.writeNumberField("sub_script", object.subScript);
        }
        if (object.taskType != null) {
            generator.writeNumberField("task_type", object.taskType);
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
