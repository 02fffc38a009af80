/*
 * Drives a real BoardFragment inside a bare host activity under Robolectric and checks the board's
 * pixels after touches and clicks. setUp stores a white canvas file before anything else, then
 * show builds the activity, attaches the fragment, records each save callback into saved, and
 * keeps the binding and board view. Helpers turn drags into ten-step touch streams on the board
 * and find views in the newest popup window. They idle the main looper after each click, so posted
 * work finishes before a pixel is read.
 */
package com.brarefen.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.board.databinding.FragmentBoardBinding;
import com.brarefen.board.entity.Template;
import com.brarefen.board.widget.BoardView;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.permission.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Native graphics mode makes Canvas drawing write real pixels, and every pixel assertion below
 * depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardFragmentTest {
    private Host activity;
    private FragmentBoardBinding b;
    private BoardView board;
    /**
     * Holds one "path|filename" entry per save the fragment reports; JUnit builds a fresh test
     * instance per method, so it starts empty in each test.
     */
    private final List<String> saved = new ArrayList<>();

    /**
     * Host with empty hooks, so the fragment runs with no screen logic around it; public and
     * static so Robolectric can create it by reflection.
     */
    public static class Host extends BaseActivity<ViewDataBinding, BasePresenter> {
        @Override
        public void initView() {
        }

        @Override
        public void bindEvent() {
        }

        @Override
        public void onClickCallback(View v) {
        }
    }

    @Before
    public void setUp() {
        // the white canvas WordsActivity writes before it opens the board
        Bitmap white = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        StorageUtil.saveBitmap(RuntimeEnvironment.getApplication(), white,
                StorageUtil.getDirPath(RuntimeEnvironment.getApplication(), "dearxy"), "white.jpg", false);
        // Runs only once the white canvas file exists, matching the order the comment above
        // describes; no arguments means no template.
        show(null);
    }

    /** FileProvider keeps the folders of the first test that used it, and each test has its own. */
    @Before
    @After
    public void forgetFileProviderFolders() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Replaces activity, b and board, so a test that calls it a second time works on the new
     * fragment from then on.
     */
    private void show(Bundle args) {
        activity = Robolectric.buildActivity(Host.class).setup().get();
        BoardFragment fragment = BoardFragment.newInstance(args);
        fragment.setListener((path, filename) -> saved.add(path + "|" + filename));
        // commitNow attaches the fragment at once, and the idle that follows runs the work it
        // posts, such as layout, before the binding is read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        b = DataBindingUtil.getBinding(fragment.requireView());
        board = b.boardView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View v) {
        v.performClick();
        idle();
    }

    /** A view of the popup shown last. */
    private static View inPopup(int id) {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        // The last root name is taken as the window added most recently, which is the popup the
        // previous click opened.
        return WindowManagerGlobal.getInstance().getRootView(names[names.length - 1]).findViewById(id);
    }

    private void clickInPopup(int id) {
        click(inPopup(id));
    }

    private void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        // Ten moves at 10% steps: drag(50, 100, 200, 100) moves through x = 65, 80, ... 200 at y =
        // 100.
        for (int i = 1; i <= 10; i++) {
            touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
        }
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    private void touch(int action, float x, float y) {
        // Down and event times are both 0 and meta state 0; the event comes from a pool, so it is
        // recycled once dispatched.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        board.dispatchTouchEvent(e);
        e.recycle();
    }

    private int pixel(int x, int y) {
        // Reads from the board's whole picture, which the layer and template tests treat as
        // background and visible layers together.
        return board.getBitmap().getPixel(x, y);
    }

    @Test
    public void strokeDrawsInColourAndIsUndoneAndRedone() {
        // The stroke ends at x = 200, so the board must be wider than that for the stroke and the
        // checked pixel at x = 120 to lie on it.
        assertTrue(board.getWidth() > 200);
        assertEquals(Color.WHITE, pixel(120, 100));
        board.setPaintColor(Color.RED);
        drag(50, 100, 200, 100);
        assertEquals(Color.RED, pixel(120, 100));
        click(b.ivUndo);
        assertEquals(Color.WHITE, pixel(120, 100));
        click(b.ivRedo);
        assertEquals(Color.RED, pixel(120, 100));
    }

    @Test
    public void eraserClearsTheStroke() {
        drag(50, 100, 200, 100);
        // With the eraser on, the second drag runs 10 px past each end of the black stroke (40 to
        // 210 against 50 to 200), so it covers the stroke's ends as well.
        click(b.ivPaintEraser);
        drag(40, 100, 210, 100);
        assertEquals(Color.WHITE, pixel(120, 100));
        click(b.ivUndo);
        // No colour was set in this test, so the default stroke comes back black once the erasing
        // is undone.
        assertEquals(Color.BLACK, pixel(120, 100));
    }

    @Test
    public void rectShapeDrawsItsOutline() {
        click(b.ivShape);
        clickInPopup(R.id.iV_paint_rect);
        // The drag spans the square 60..160, so (60, 110) is the middle of its left side, (60, 60)
        // a corner and (110, 110) the centre, which an outline leaves white.
        drag(60, 60, 160, 160);
        assertEquals(Color.BLACK, pixel(60, 110));
        assertEquals(Color.BLACK, pixel(60, 60));
        assertEquals(Color.WHITE, pixel(110, 110));
    }

    @Test
    public void hiddenLayerIsLeftOutOfThePicture() {
        drag(50, 80, 200, 80);
        click(b.ivLayer);
        clickInPopup(R.id.iv_add_layer);
        // Adding a layer makes the new one, index 1, current, so the next stroke goes onto it
        // while the y = 80 stroke stays on layer 0.
        assertEquals(1, board.getCurrentLayer());
        drag(50, 150, 200, 150);
        clickLayerEye(1);
        // Hiding layer 1 removes only its stroke at y = 150; layer 0's stroke at y = 80 stays
        // black.
        assertEquals(Color.WHITE, pixel(120, 150));
        assertEquals(Color.BLACK, pixel(120, 80));
        clickLayerEye(1);
        assertEquals(Color.BLACK, pixel(120, 150));
    }

    private void clickLayerEye(int position) {
        // The layer popup is still the newest window after the add click, so its list is found
        // there.
        RecyclerView rows = (RecyclerView) inPopup(R.id.rv_layer);
        click(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_layer_visibility));
    }

    @Test
    public void chosenBrushStaysWhenItsPopupIsOpenedAgain() {
        click(b.tvPaint);
        clickInPopup(R.id.tv_paint_type_3);
        // 油画棒 of 艺术, a marker with square ends
        click(((RecyclerView) inPopup(R.id.rv)).findViewHolderForAdapterPosition(2).itemView);
        // The brush popup reports its choice on dismiss, so dismissing is what applies the chosen
        // marker.
        shadowOf(activity.getApplication()).getLatestPopupWindow().dismiss();
        click(b.tvPaint);
        // Opening and dismissing again must report the same brush rather than reset it; the check
        // below is 4 px left of and above the stroke's start at (50, 100).
        shadowOf(activity.getApplication()).getLatestPopupWindow().dismiss();
        drag(50, 100, 200, 100);
        // a square end covers the corner that a round or soft end leaves
        assertEquals(Color.BLACK, pixel(46, 96));
    }

    @Test
    public void placedPictureIsDroppedOnCancelAndKeptOnApply() throws Exception {
        Bitmap blue = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        // A 60 by 60 blue picture saved as Pictures/blue.png, handed back below through a
        // FileProvider uri.
        String pictures = StorageUtil.getDirPath(activity, "Pictures");
        StorageUtil.saveBitmap(activity, blue, pictures, "blue.png", false);
        // a gallery answers with a content uri
        Intent result = new Intent().setData(FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".fileProvider", new File(pictures, "blue.png")));
        int cx = board.getWidth() / 2;
        int cy = board.getHeight() / 2;

        click(b.ivSelectImage);
        // Points at a cache file that was never written, so reading fails, a toast is shown and
        // the apply bar stays hidden.
        Intent notPicture = new Intent().setData(Uri.fromFile(new File(activity.getCacheDir(), "none.png")));
        // receiveResult answers the chooser intent that the click just started.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, notPicture);
        idle();
        assertEquals("图片读取失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.llTopApply.getVisibility());

        click(b.ivSelectImage);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, result);
        idle();
        // While a placed picture waits for apply or cancel, the apply bar shows and the picture
        // already appears in the board's bitmap.
        assertEquals(View.VISIBLE, b.llTopApply.getVisibility());
        assertEquals(Color.BLUE, pixel(cx, cy));
        click(b.tvApplyCancel);
        assertEquals(Color.WHITE, pixel(cx, cy));
        // Cancel removes the picture and brings back the normal top bar.
        assertEquals(View.VISIBLE, b.llTopGroup.getVisibility());

        click(b.ivSelectImage);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, result);
        idle();
        // dragged 20px to the right before it is applied
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_MOVE, cx + 20, cy);
        touch(MotionEvent.ACTION_UP, cx + 20, cy);
        click(b.tvApply);
        assertEquals(Color.BLUE, pixel(cx + 45, cy));
        // Undo after apply removes the picture, so applying made it one undoable step.
        click(b.ivUndo);
        assertEquals(Color.WHITE, pixel(cx + 45, cy));
    }

    @Test
    public void placedTextIsKeptOnApply() {
        click(b.tvPaintTools);
        // The text tool opens the text input popup, whose field and confirm button are found in
        // the newest window.
        clickInPopup(R.id.tv_tool_text);
        ((EditText) inPopup(R.id.et_content)).setText("画");
        clickInPopup(R.id.tv_confirm);
        // Confirm places the text; tvApply commits it into the layer.
        click(b.tvApply);
        assertTrue(inkInTheMiddle() > 0);
        // applied, the text is a step of its layer
        click(b.ivUndo);
        assertEquals(0, inkInTheMiddle());
    }

    /**
     * Counts non-white pixels on the board's middle row across 40 pixels, from 20 left of centre
     * to 19 right of it, so the result is 0 to 40.
     */
    private int inkInTheMiddle() {
        Bitmap picture = board.getBitmap();
        int ink = 0;
        for (int x = board.getWidth() / 2 - 20; x < board.getWidth() / 2 + 20; x++) {
            if (picture.getPixel(x, board.getHeight() / 2) != Color.WHITE) ink++;
        }
        return ink;
    }

    @Test
    public void clearAfterConfirmEmptiesTheBoard() {
        drag(50, 100, 200, 100);
        click(b.tvClear);
        // The clear button only opens a confirm dialog; the board is cleared when its confirm view
        // is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(Color.WHITE, pixel(120, 100));
        click(b.ivUndo);
        // Undo after a confirmed clear leaves the board white, so the cleared stroke does not come
        // back.
        assertEquals(Color.WHITE, pixel(120, 100));
    }

    @Test
    public void saveWritesTheChosenFormatAndHandsOverItsPath() throws Exception {
        drag(50, 100, 200, 100);
        click(b.tvSave);
        // The second format entry is PNG here, and choosing it saves at once and reports one path
        // and file name to the listener.
        clickInPopup(R.id.tv_format_2);
        assertEquals(1, saved.size());
        // split takes a regular expression, so the pipe is escaped to split on it literally.
        String[] parts = saved.get(0).split("\\|");
        File file = new File(parts[0]);
        assertEquals(file.getName(), parts[1]);
        assertTrue(parts[1].endsWith(".png"));
        try (FileInputStream in = new FileInputStream(file)) {
            // Every PNG file starts with the byte 0x89 followed by 'P', so these two reads check
            // the saved bytes, not only the name.
            assertEquals(0x89, in.read());
            assertEquals('P', in.read());
        }
        assertEquals(StorageUtil.getDirPath(activity, "Pictures"), file.getParent());
    }

    @Test
    public void templatePictureIsTheBackground() {
        Bitmap green = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        String dir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        StorageUtil.saveBitmap(RuntimeEnvironment.getApplication(), green, dir, "t.png", false);
        Bundle args = new Bundle();
        // A Template passed under "template" makes the fragment use that picture as its
        // background.
        args.putSerializable("template", new Template(dir + "/t.png"));
        // A second activity and fragment are built here, and board now points at the new one.
        show(args);
        assertEquals(Color.GREEN, pixel(100, 100));
        board.setBackgroundVisible(false);
        // Hiding the background removes the green, proving it came from the template and not from
        // a layer.
        assertNotEquals(Color.GREEN, pixel(100, 100));
    }
}
