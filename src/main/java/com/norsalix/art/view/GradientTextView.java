/*
 * A text view whose paint shader switches between a color gradient and a plain normal shader.
 * Colors, angle, tile mode and a theme flag are read from XML once. updateShaders rebuilds both
 * shaders from those values plus the current text and text size. The apply methods then install
 * one shader on the paint and redraw. The constructor builds both shaders and shows the gradient.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.R;

public class GradientTextView extends AppCompatTextView {

    /**
     * Only 90 is handled specially: it runs the gradient diagonally across the measured text. Any
     * other value gives a vertical gradient over the text height.
     */
    public final int angle;
    /**
     * 0 selects CLAMP tiling; any other value selects MIRROR.
     */
    public final int shaderType;
    public final boolean blackHistoryTheme;
    /**
     * 0 means no middle color and gives a two-stop gradient, so a fully transparent middle color
     * cannot be expressed.
     */
    public final int middleColor;
    public LinearGradient normalGradient;
    public int startColor, endColor;
    public LinearGradient gradientShader;

    public GradientTextView( Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        NullChecks.checkParameter(context, "context");
        int[] styleable = R.styleable.GradientTextView;
        NullChecks.checkExpression(styleable, "GradientTextView");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable, 0, 0);
        NullChecks.checkExpression(typedArray, "obtainStyledAttributes(s\u2026efStyleAttr, defStyleRes)");
        angle = typedArray.getInt(R.styleable.GradientTextView_angle, context.getResources().getInteger(R.integer.default_gradient_text_angle));
        shaderType = typedArray.getInt(R.styleable.GradientTextView_shader_type, 0);
        this.blackHistoryTheme = typedArray.getBoolean(R.styleable.GradientTextView_is_black_history_theme, false);
        this.startColor = typedArray.getColor(R.styleable.GradientTextView_color_start, ContextCompat.getColor(context, R.color.gradient_text_color_start));
        this.middleColor = typedArray.getColor(R.styleable.GradientTextView_color_middle, ContextCompat.getColor(context, R.color.gradient_text_color_middle));
        this.endColor = typedArray.getColor(R.styleable.GradientTextView_color_end, ContextCompat.getColor(context, R.color.gradient_text_color_end));

        typedArray.recycle();

        updateShaders();
        applyGradientShader();
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int after) {
        // Shaders are rebuilt before super so the gradient length follows the new text. A shown
        // gradient is swapped for the new one; a shown normal shader stays until an apply method
        // runs.
        boolean gradientShown = gradientShader != null && getPaint().getShader() == gradientShader;
        updateShaders();
        if (gradientShown) {
            getPaint().setShader(gradientShader);
        }
        super.onTextChanged(text, start, before, after);
    }

    public final void applyGradientShader() {
        Paint paint = getPaint();
        if (paint != null) {
            paint.setShader(gradientShader);
        }
        invalidate();
    }

    public final void applyNormalShader() {
        Paint paint = getPaint();
        if (paint != null) {
            paint.setShader(normalGradient);
        }
        invalidate();
    }

    public final void updateShaders() {
        double textWidth = 0f;
        // The gradient height is the text size in pixels, not the view height.
        double textHeight = (double) getTextSize();
        if (angle == 90) {
            // Only at angle 90 is the text measured; null text counts as an empty string, giving
            // width 0.
            textWidth = getPaint().measureText((getText() == null ? "" : getText()).toString());
        }
        int[] colors;
        if (blackHistoryTheme) {
            colors = new int[]{Color.parseColor("#FFD300"), Color.parseColor("#FF1501"), Color.parseColor("#00822E")};
        } else if (middleColor != 0) {
            colors = new int[]{startColor, middleColor, endColor};
        } else {
            colors = new int[]{startColor, endColor};
        }
        // Example: at angle 90 the two colors {start, end} become {end, start}, so the diagonal
        // runs from the end color to the start color.
        if (angle == 90 && middleColor == 0) {
            int tmp = colors[0];
            colors[0] = colors[1];
            colors[1] = tmp;
        }
        gradientShader = shaderType == 0
                ? new LinearGradient(
                0, 0,
                (float) textWidth, (float) textHeight,
                colors, null,
                Shader.TileMode.CLAMP
        )
                : new LinearGradient(
                0, 0,
                (float) textWidth, (float) textHeight,
                colors, null,
                Shader.TileMode.MIRROR
        );
        // Both stops share one color, so it paints solid whatever its extent, even while
        // getWidth() is still 0 before layout.
        normalGradient = new LinearGradient(
                0, 0,
                this.getWidth(), this.getTextSize(),
                new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")},
                null,
                Shader.TileMode.CLAMP
        );
    }

    public final void setNormalTextColor(int color) {
        // This only replaces the normal shader, which appears after applyNormalShader. Any later
        // updateShaders, including the one in onTextChanged, rebuilds it with the fixed white
        // stops.
        normalGradient = new LinearGradient(
                0, 0,
                this.getWidth(), this.getTextSize(),
                new int[] {color, color},
                null,
                Shader.TileMode.CLAMP
        );
    }

    /**
     * Setting start and end to one color makes the gradient solid only when middleColor is 0 and
     * the theme flag is off.
     */
    public final void setBlackShader(int color) {
        this.startColor = color;
        this.endColor = color;
        updateShaders();
        applyGradientShader();
    }

}
