package util;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * The app's view, text and map utility.
 *
 * Old spellings -> canonical member (the callers' own spellings stay as one-line members at the end):
 *   a4.a_2.j, ViewUtils.getText, getTextValue, getTrimmedText, readText   -> textOf(EditText)
 *   a4.a_2.o, ViewUtils.hashMapOf                                          -> createParamMap(k1, v1, k2, v2)
 *   a4.a_2.h, colorAndFindView, tintAndFind, tintAndFindView,
 *     ViewHelper.colorBackgroundAndFind                                     -> findViewWithSpinner(color, layout, root, id)
 *   setTextAndColor                                                        -> applyTag(color, textView, text)
 *   buildHtmlTitle, UiHelpers.buildString                                  -> appendAll(StringBuilder, a, b, c, d)
 *   UiHelpers.createDialog                                                 -> createDialog(builder, view, cancelable)
 *   findItem, concat: one spelling each.
 * The classes a4.ViewUtils, helpers.ViewUtils, viewutil.ViewUtils, viewutil.ViewHelper and
 * util.UiHelpers are this class.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The text of an input field, trimmed.
     */
    public static String textOf(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The two-entry form map a request posts, e.g. username and password.
     */
    public static HashMap<String, String> createParamMap(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * Paints layout's background with color (a "#RRGGBB" string) and returns the view with the
     * given id under root.
     */
    public static View findViewWithSpinner(String color, View layout, View root, int id) {
        layout.setBackgroundColor(Color.parseColor(color));
        return root.findViewById(id);
    }

    /**
     * Shows text in textView and returns the list item at position, so a row binding can read its
     * next field from it.
     */
    public static Object findItem(TextView textView, String text, Integer position, List list) {
        textView.setText(text);
        return list.get(position.intValue());
    }

    /**
     * Shows text in textView in the given text colour (a "#RRGGBB" string).
     */
    public static void applyTag(String color, TextView textView, String text) {
        textView.setTextColor(Color.parseColor(color));
        textView.setText(text);
    }

    /**
     * Sets view as the dialog's content and cancelability, and shows the dialog.
     */
    public static AlertDialog createDialog(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        return builder.show();
    }

    /**
     * Appends the four parts to builder and reads the whole as HTML, e.g. a title in a font tag.
     */
    public static Spanned appendAll(StringBuilder builder, String part1, String part2, String part3, String part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        return Html.fromHtml(builder.toString());
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    /** The spellings callers also use for the members above. */
    public static String getText(EditText editText) { return textOf(editText); }
    public static String getTextValue(EditText editText) { return textOf(editText); }
    public static String getTrimmedText(EditText editText) { return textOf(editText); }
    public static String readText(EditText editText) { return textOf(editText); }
    public static View colorAndFindView(String color, View layout, View root, int id) { return findViewWithSpinner(color, layout, root, id); }
    public static View tintAndFind(String color, View layout, View root, int id) { return findViewWithSpinner(color, layout, root, id); }
    public static void setTextAndColor(String color, TextView textView, String text) { applyTag(color, textView, text); }
    public static Spanned buildHtmlTitle(StringBuilder builder, String part1, String part2, String part3, String part4) { return appendAll(builder, part1, part2, part3, part4); }
}
