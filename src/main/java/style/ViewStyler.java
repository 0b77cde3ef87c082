package style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Applies the stored theme settings (colours as "#RRGGBB" strings, text sizes in sp, typeface
 * styles 0 normal / 1 bold / 2 italic / 3 bold italic, corner radii in dp) to views. An empty or
 * unparsable colour and a size of 0 (the screens' defaults when no settings row loads) leave that
 * property as the layout has it.
 *
 * Old spellings -> canonical member (the callers' own spellings stay as one-line members at the end):
 *   t5.d_2.z, styleTextView, applyStyle, styleText                      -> applyTextStyle(textView, background, color, size, style)
 *   applyLinkStyle, applyDropdownStyle, styleEditText, applyBodyTextStyle -> applyPinStyle(textView, color, size, style)
 *   styleButton                                                          -> applyButtonStyle(button, background, textColor, size, style, radius)
 *   styleInputLayout                                                     -> applyInputStyle(layout, boxColor, hintColor, style)
 *   applyBackgroundStyle, applyScreenStyle, applyLayoutStyle, applyHeader,
 *     styleScreen                                                        -> applyBackground(layout, value1, value2, context) (instance)
 * The classes t5.d_2, t5.TextStyler, t5.ViewStyler, style.TextStyler, styling.TextStyler,
 * styling.ViewStyler, theme.TextStyler, design.TextStyler, ui.TextStyler and ui.ViewStyler are
 * this class. The static members may also be called through an instance.
 */
public class ViewStyler {

    /**
     * Styles a label or value: background colour ("" for none), text colour, size and style.
     */
    public static void applyTextStyle(TextView textView, String background, String color, int size, int style) {
        Integer backgroundColor = parse(background);
        if (backgroundColor != null) {
            textView.setBackgroundColor(backgroundColor);
        }
        applyPinStyle(textView, color, size, style);
    }

    /**
     * Styles the text of an input, dropdown, link or body text: colour, size and style.
     */
    public static void applyPinStyle(TextView textView, String color, int size, int style) {
        Integer textColor = parse(color);
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        if (size > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        textView.setTypeface(textView.getTypeface(), typefaceStyle(style));
    }

    /**
     * Styles a button: fill colour, text colour, size, style and corner radius.
     */
    public static void applyButtonStyle(MaterialButton button, String background, String textColor, int size, int style, int radius) {
        Integer fill = parse(background);
        if (fill != null) {
            button.setBackgroundTintList(ColorStateList.valueOf(fill));
        }
        applyPinStyle(button, textColor, size, style);
        if (radius > 0) {
            button.setCornerRadius(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius,
                    button.getResources().getDisplayMetrics())));
        }
    }

    /**
     * Styles a text input box: outline colour, hint colour and hint style.
     */
    public static void applyInputStyle(TextInputLayout layout, String boxColor, String hintColor, int style) {
        Integer box = parse(boxColor);
        if (box != null) {
            layout.setBoxStrokeColor(box);
        }
        Integer hint = parse(hintColor);
        if (hint != null) {
            layout.setDefaultHintTextColor(ColorStateList.valueOf(hint));
        }
        layout.setTypeface(Typeface.defaultFromStyle(typefaceStyle(style)));
    }

    /**
     * Gives a screen or header layout its background. Each value is either a colour, which is set
     * at once, or an image URL, which is loaded and set as the background when it arrives; "" is
     * skipped.
     */
    public void applyBackground(final View layout, String value1, String value2, Context context) {
        for (String value : new String[] {value1, value2}) {
            Integer color = parse(value);
            if (color != null) {
                layout.setBackgroundColor(color);
            } else if (value != null && !value.trim().isEmpty()) {
                Glide.with(context).load(value.trim()).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        layout.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }
        }
    }

    /**
     * The font-first forms: a font family name ("" keeps the view's), then the text colour and
     * size as above; the button form also takes the typeface style and fill colour.
     */
    public static void styleTextView(TextView textView, String background, String font, String color, int size) {
        applyTextStyle(textView, background, color, size, textView.getTypeface() == null ? Typeface.NORMAL : textView.getTypeface().getStyle());
        if (font != null && !font.trim().isEmpty()) {
            textView.setTypeface(Typeface.create(font.trim(), textView.getTypeface().getStyle()));
        }
    }

    public static void styleEditText(TextView textView, String font, String color, int size) { styleTextView(textView, "", font, color, size); }

    public static void styleButton(MaterialButton button, String font, int style, String textColor, String background, int size) {
        applyButtonStyle(button, background, textColor, size, style, 0);
        styleTextView(button, "", font, "", 0);
    }

    private static Integer parse(String color) {
        if (color == null || color.trim().isEmpty()) {
            return null;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static int typefaceStyle(int style) {
        return style >= Typeface.NORMAL && style <= Typeface.BOLD_ITALIC ? style : Typeface.NORMAL;
    }

    /** The spellings callers also use for the members above. */
    public static void styleTextView(TextView textView, String background, String color, int size, int style) { applyTextStyle(textView, background, color, size, style); }
    public static void applyStyle(TextView textView, String background, String color, int size, int style) { applyTextStyle(textView, background, color, size, style); }
    public static void styleText(TextView textView, String background, String color, int size, int style) { applyTextStyle(textView, background, color, size, style); }
    public static void applyLinkStyle(TextView textView, String color, int size, int style) { applyPinStyle(textView, color, size, style); }
    public static void applyDropdownStyle(TextView textView, String color, int size, int style) { applyPinStyle(textView, color, size, style); }
    public static void styleEditText(TextView textView, String color, int size, int style) { applyPinStyle(textView, color, size, style); }
    public static void styleButton(MaterialButton button, String background, String textColor, int size, int style, int radius) { applyButtonStyle(button, background, textColor, size, style, radius); }
    public static void styleInputLayout(TextInputLayout layout, String boxColor, String hintColor, int style) { applyInputStyle(layout, boxColor, hintColor, style); }
    public void applyBackgroundStyle(View layout, String value1, String value2, Context context) { applyBackground(layout, value1, value2, context); }
    public void applyScreenStyle(View layout, String value1, String value2, Context context) { applyBackground(layout, value1, value2, context); }
    public void applyLayoutStyle(View layout, String value1, String value2, Context context) { applyBackground(layout, value1, value2, context); }
    public void applyHeader(View layout, String value1, String value2, Context context) { applyBackground(layout, value1, value2, context); }
    public void styleScreen(View layout, String value1, String value2, Context context) { applyBackground(layout, value1, value2, context); }
}
