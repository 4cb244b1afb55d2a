package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.text.HtmlCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreTextsTest {
    /**
     * The event props store swaps the colour written in its tips text for the tips colour, then
     * shows the text as HTML: the coloured part must come out in that colour.
     */
    @Test
    public void propsStoreTipsTakeTheTipsColour() {
        Context context = ApplicationProvider.getApplicationContext();
        String text = context.getString(Strings.props_store_tips_text);
        String color = context.getString(Strings.event_pros_store_tips_text_color);

        Spanned html = HtmlCompat.fromHtml(StringUtils.replace(text, "#FFC85B", color),
                HtmlCompat.FROM_HTML_MODE_LEGACY);

        ForegroundColorSpan[] spans = html.getSpans(0, html.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(android.graphics.Color.parseColor(color) | 0xFF000000,
                spans[0].getForegroundColor() | 0xFF000000);
    }
}
