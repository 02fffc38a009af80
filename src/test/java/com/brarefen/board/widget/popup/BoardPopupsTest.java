/*
 * Exercises each board popup and the clear dialog alone, shown from a plain AppCompatActivity and
 * anchored on its content view, and checks what each reports to its listener. Every listener
 * appends to the shared got list, so one assertion on got checks both which callbacks fired and in
 * what order. The helpers idle the main looper before fetching the newest popup window, so views
 * are looked up only after showing and layout have run.
 */
package com.brarefen.board.widget.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.board.R;
import com.brarefen.board.bean.PaintItem;
import com.brarefen.board.entity.LayerItem;
import com.brarefen.board.widget.PaintSeekBarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each popup shown from an activity the way the board shows it, then used through its views. */
@RunWith(RobolectricTestRunner.class)
public class BoardPopupsTest {
    private AppCompatActivity activity;
    private View anchor;
    /**
     * Collects the values every listener in a test reports, in the order the callbacks arrive.
     */
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        anchor = activity.findViewById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PopupWindow window() {
        // Idling first lets a popup shown by the previous action register before the latest one is
        // read.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private View view(int id) {
        return window().getContentView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private static void touch(View v, int action, float x, float y) {
        // Down and event times are both the current uptime, so each event counts as just pressed.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static void tap(View v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void paintPopupReportsGroupBrushSizeAndOpacityOnDismiss() {
        PaintPopup popup = new PaintPopup(activity, PaintItem.getNormalPaints().get(0), 0, 10, 100,
                (item, size, opacity, group) -> got.addAll(Arrays.asList(item.getId(), size, opacity, group)));
        popup.show(anchor, PaintItem.getNormalPaints().get(0), 0, 10, 100);
        // Picking the third group switches the list to the art paints, as the item count checks.
        click(R.id.tv_paint_type_3);
        assertTrue(view(R.id.tv_paint_type_3).isSelected());
        RecyclerView rv = (RecyclerView) view(R.id.rv);
        assertEquals(PaintItem.getArtPaints().size(), rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((PaintSeekBarView) view(R.id.psv1)).setProgress(30);
        ((PaintSeekBarView) view(R.id.psv2)).setProgress(60);
        // Changing brush, size and opacity reports nothing while the popup is open.
        assertTrue(got.isEmpty());
        window().dismiss();
        // On dismiss the popup reports art paint 1's id, size 30 and opacity 60; tab
        // tv_paint_type_3 arrives as group 2.
        assertEquals(Arrays.asList(PaintItem.getArtPaints().get(1).getId(), 30, 60, 2), got);
    }

    @Test
    public void paintSizePopupReportsBarsOnReleaseAndThePalettePixelTouched() {
        PaintSizePopup popup = new PaintSizePopup(activity, 0, 10, new PaintSizePopup.OnPaintSizeListener() {
            public void onSizeChanged(int size) { got.add("size" + size); }
            public void onColorChanged(int color) { got.add(color); }
            public void onAlphaChanged(int alpha) { got.add("alpha" + alpha); }
        });
        popup.show(anchor);
        SeekBar size = (SeekBar) view(R.id.seekBar_size);
        SeekBar alpha = (SeekBar) view(R.id.seekBar_alpha);
        touch(size, MotionEvent.ACTION_DOWN, size.getWidth() * 0.75f, size.getHeight() / 2f);
        // Pressing the size bar alone reports nothing; its value is reported on release.
        assertTrue(got.isEmpty());
        touch(size, MotionEvent.ACTION_UP, size.getWidth() * 0.75f, size.getHeight() / 2f);
        tap(alpha, alpha.getWidth() * 0.25f, alpha.getHeight() / 2f);
        assertTrue(size.getProgress() > 50 && alpha.getProgress() < 50);
        // Alpha is reported as 100 minus the bar's progress, so a bar at 25 would report
        // "alpha75"; size is reported as the bar stands.
        assertEquals(Arrays.asList("size" + size.getProgress(), "alpha" + (100 - alpha.getProgress())), got);

        got.clear();
        View palette = view(R.id.iv_color_selector);
        // the middle swatch of the palette's 9 x 3 grid: cyan at half brightness
        touch(palette, MotionEvent.ACTION_UP, palette.getWidth() / 2f, palette.getHeight() / 2f);
        // The palette reacts to a lone ACTION_UP, with no preceding down, and reports only the
        // colour.
        assertEquals(Arrays.asList(0xFF006060), got);
    }

    @Test
    public void shapePopupReportsEachIconsCode() {
        int[] ids = {R.id.iv_paint_curve, R.id.iV_paint_rect, R.id.iv_paint_round, R.id.iv_paint_line,
                R.id.iv_paint_polygon, R.id.iv_paint_triangle};
        ShapePopup popup = new ShapePopup(activity);
        for (int id : ids) {
            // Each opening reports one code through got::add for the icon clicked, in the order of
            // ids.
            popup.show(anchor, 0, got::add);
            click(id);
        }
        assertEquals(Arrays.asList(123, 124, 125, 126, 128, 129), got);
    }

    @Test
    public void eraserPopupReportsTheCheckedRadio() {
        EraserPopup popup = new EraserPopup(activity, 20, new com.brarefen.board.listener.EraserListener() {
            public void onEraserSizeChanged(int size) { got.add(size); }
            public void onEraserValueChanged(int value) { got.add(value); }
        });
        popup.show(anchor, anchor);
        click(R.id.iv_paint_eraser_3);
        popup.dismiss();
        popup.show(anchor, anchor);
        popup.dismiss();
        // The list holds size 20 and value 3 for each of the two openings, so the second opening
        // keeps radio 3 checked.
        assertEquals(Arrays.asList(20, 3, 20, 3), got);
    }

    @Test
    public void highlighterPopupReportsStyleAndSize() {
        HighlighterPopup popup = new HighlighterPopup(activity, 10, 80, (style, size, alpha) -> got.addAll(Arrays.asList(style, size, alpha)));
        popup.show(anchor, 1);
        ((PaintSeekBarView) view(R.id.psv1)).setProgress(25);
        // Clicking a style icon reports style 4, the bar's 25 and the constructor's alpha 80, and
        // closes the popup.
        click(R.id.iv_highlighter_04);
        assertFalse(window().isShowing());
        assertEquals(Arrays.asList(4, 25, 80), got);
    }

    @Test
    public void layerPopupAddsSelectsAndHidesLayersAndTheBackground() {
        LayerPopup popup = new LayerPopup(activity, new LayerPopup.OnLayerListener() {
            public void onLayerSelected(int position) { got.add("select" + position); }
            public void onItemClick(int position, boolean visible) { got.add("layer" + position + visible); }
            public void onAddLayer() { got.add("add"); }
            public void onVisibilityChanged(boolean visible) { got.add("bg" + visible); }
        });
        popup.show(anchor, true);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Two visible layers, layer 0 current, white background.
        popup.setLayers(Arrays.asList(new LayerItem(bitmap, true), new LayerItem(bitmap, true)), 0, 0xFFFFFFFF);
        idle();
        // The add button only reports "add"; the list keeps its two rows, as checked at the end.
        click(R.id.iv_add_layer);
        RecyclerView rv = (RecyclerView) view(R.id.rv_layer);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // Row 0 was visible, so its eye reports it turning hidden: "layer0false"; the background
        // row's eye below does the same as "bgfalse".
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_layer_visibility).performClick();
        view(R.id.bg_layer).findViewById(R.id.iv_layer_visibility).performClick();
        assertEquals(Arrays.asList("add", "select1", "layer0false", "bgfalse"), got);
        idle();
        // After the idle, row 1 shows its selected marker, following the row clicked.
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selected).getVisibility());

        // shown again, it keeps its layers and its one spacing
        popup.show(anchor, true);
        idle();
        assertEquals(2, rv.getAdapter().getItemCount());
        // One decoration after two showings means showing again does not add another divider.
        assertEquals(1, rv.getItemDecorationCount());
    }

    @Test
    public void textInputPopupRefusesEmptyTextAndReportsTextWithColour() {
        TextInputPopup popup = new TextInputPopup(activity, (text, color) -> got.addAll(Arrays.asList(text, color)));
        popup.show();
        // With the field empty, confirm shows a toast, keeps the popup open and reports nothing.
        click(R.id.tv_confirm);
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertTrue(window().isShowing() && got.isEmpty());
        ((android.widget.EditText) view(R.id.et_content)).setText("你好");
        View colors = view(R.id.text_color_selector);
        // the third of eight swatches is red
        tap(colors, colors.getWidth() * 2.5f / 8, colors.getHeight() / 2f);
        // Confirm with text closes the popup and reports the text with the chosen swatch colour.
        click(R.id.tv_confirm);
        assertFalse(window().isShowing());
        assertEquals(Arrays.asList("你好", 0xFFE53935), got);
    }

    @Test
    public void toolsAndPhotoFormatPopupsReportTheChoice() {
        new ToolsPopup(activity, new ToolsPopup.ToolsListener() {
            public void onTextTool() { got.add("text"); }
            public void onImageTool() { got.add("image"); }
        }).show(anchor);
        click(R.id.tv_tool_image);
        new PhotoFormatPopup(activity, 1, (format, text) -> got.addAll(Arrays.asList(format, text))).show(anchor);
        click(R.id.tv_format_3);
        // Format entry 3 reports both its number and its name, "WEBP".
        assertEquals(Arrays.asList("image", 3, "WEBP"), got);
    }

    @Test
    public void clearConfirmDialogCallsBackOnConfirmOnly() {
        new ClearConfirmDialog(activity, () -> got.add("cancel")).show();
        idle();
        // Cancel closes the dialog without calling the listener, so "cancel" never reaches got.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        new ClearConfirmDialog(activity, () -> got.add("confirm")).show();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(Arrays.asList("confirm"), got);
    }
}
