/*
 * Streams BadgeImageData to and from JSON with Jackson for LoganSquare. parse walks one object
 * field by field and hands each value to parseField, which fills guide_gif and guide_img and
 * ignores every other name. serialize writes back only the fields that are non-null.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BadgeImageData$$JsonObjectMapper extends JsonMapper<BadgeImageData> {
    @Override
    public BadgeImageData parse(final JsonParser parser) throws IOException {
        final BadgeImageData badgeImageData = new BadgeImageData();
        // A parser that has not been read yet has no current token, so it is first advanced onto
        // the opening token.
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        // Any input other than an object is skipped and yields null, not an empty BadgeImageData.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            final String fieldName = parser.getCurrentName();
            // Moves from the field name onto its value before parseField reads it.
            parser.nextToken();
            this.parseField(badgeImageData, fieldName, parser);
            // Skips the whole value when it is an unread object or array, for example an unknown
            // nested field, so the next nextToken lands on the following field name. On scalar
            // values it does nothing.
            parser.skipChildren();
        }
        return badgeImageData;
    }

    @Override
    public void parseField(final BadgeImageData badgeImageData, final String s, final JsonParser parser) throws IOException {
        if ("guide_gif".equals(s)) {
            badgeImageData.setGuideGif(parser.getValueAsString());
        }
        else if ("guide_img".equals(s)) {
            badgeImageData.setGuideImg(parser.getValueAsString());
        }
    }

    @Override
    public void serialize(final BadgeImageData badgeImageData, final JsonGenerator writer, final boolean b) throws IOException {
        // b says whether to wrap the fields in braces. False lets a caller write them into an
        // object it has already opened.
        if (b) {
            writer.writeStartObject();
        }
        if (badgeImageData.getGuideGif() != null) {
            writer.writeStringField("guide_gif", badgeImageData.getGuideGif());
        }
        if (badgeImageData.getGuideImg() != null) {
            writer.writeStringField("guide_img", badgeImageData.getGuideImg());
        }
        if (b) {
            writer.writeEndObject();
        }
    }
}
