/*
 * Robolectric tests that drive the drawing tab of the launched main activity: the course list and
 * course detail, the works list with its share and delete actions, and the path from a blank new
 * drawing through the board back into the works list. Before each test, setUp empties the paint
 * table, grants storage permissions, launches the app, selects the second tab and keeps that tab's
 * fragment view in drawingPage. Moving between screens goes through StartTest's helpers: a click
 * records a started intent, next starts that activity, and waitFor pumps the main looper until
 * asynchronous loads have filled a list.
 */
package com.prilania.comic;

import static com.prilania.comic.StartTest.binding;
import static com.prilania.comic.StartTest.count;
import static com.prilania.comic.StartTest.fragment;
import static com.prilania.comic.StartTest.idle;
import static com.prilania.comic.StartTest.launch;
import static com.prilania.comic.StartTest.next;
import static com.prilania.comic.StartTest.row;
import static com.prilania.comic.StartTest.start;
import static com.prilania.comic.StartTest.text;
import static com.prilania.comic.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.brarefen.board.databinding.FragmentBoardBinding;
import com.brarefen.common.permission.StorageUtil;
import com.google.gson.Gson;
import com.csmnf.mttmhbgo.R;
import com.prilania.comic.dao.DatabaseManager;
import com.prilania.comic.dao.PaintInfoDao;
import com.prilania.comic.databinding.ActivityMainBinding;
import com.prilania.comic.entitys.DrawCourseEntity;
import com.prilania.comic.entitys.PaintInfo;
import com.prilania.comic.ui.mime.board.BoardActivity;
import com.prilania.comic.ui.mime.course.DrawCourseActivity;
import com.prilania.comic.ui.mime.main.fra.TwoMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 4-6: drawing courses, my works, a new drawing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawJobsTest {
    /**
     * The DAO comes from the DatabaseManager singleton, so it shares the database with the app
     * under test, and rows inserted here are what the works screen lists.
     */
    private final PaintInfoDao paints = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getPaintInfoDao();
    private FragmentActivity main;
    private View drawingPage;

    @Before
    public void setUp() {
        // the database outlives a test's application
        for (PaintInfo info : paints.queryAll()) paints.delete(info);
        // Both storage permissions are granted before launch, so permission checks made by the app
        // find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = launch();
        ((ActivityMainBinding) binding(main)).tabLayout.getTabAt(1).select();
        idle();
        drawingPage = fragment(main.getSupportFragmentManager(), TwoMainFragment.class).requireView();
    }

    /**
     * Clicks the cl_zxcz entry and starts the activity it launched; if the click started nothing,
     * next passes null to start and the test fails there.
     */
    private Activity myWorks() {
        drawingPage.findViewById(R.id.cl_zxcz).performClick();
        return next(main);
    }

    @Test
    public void coursesOpenTheirDetailAndTheFullList() {
        View rv = drawingPage.findViewById(R.id.rv);
        // The course list fills asynchronously, so the test polls until it holds three rows; the
        // full list opened from tv_more is expected to hold four.
        waitFor(() -> count(rv) == 3);
        row(rv, 0).performClick();
        Activity course = next(main);
        assertEquals("线条练习入门", text(course.findViewById(R.id.tv_title)));
        assertTrue(text(course.findViewById(R.id.tv_content)).startsWith("先用铅笔"));

        drawingPage.findViewById(R.id.tv_more).performClick();
        Activity all = next(main);
        waitFor(() -> count(all.findViewById(R.id.rv)) == 4);

        // Gson builds an entity with only the title set, so the course screen is opened with its
        // other fields left unset and must still show the title.
        DrawCourseEntity noContent = new Gson().fromJson("{\"title\": \"静物\"}", DrawCourseEntity.class);
        // start is called directly because this intent is built here rather than recorded from a
        // click.
        Activity bare = start(new Intent(main, DrawCourseActivity.class).putExtra("data", noContent));
        assertEquals("静物", text(bare.findViewById(R.id.tv_title)));
    }

    @Test
    public void myWorksOpensSharesAndDeletesADrawing() {
        // A real 20x20 file in the pictures directory backs the single PaintInfo row, so the works
        // list has a picture to load and a path to share.
        String dir = StorageUtil.getDirPath(main, Environment.DIRECTORY_PICTURES);
        StorageUtil.saveBitmap(main, Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), dir, "w.png", false);
        PaintInfo info = new PaintInfo();
        info.setPath(dir + "/w.png");
        paints.insert(info);

        Activity works = myWorks();
        View rv = works.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 1);
        // The empty text is expected to be INVISIBLE rather than GONE once a row exists.
        assertEquals(View.INVISIBLE, works.findViewById(R.id.tv_data_empty).getVisibility());
        row(rv, 0).performClick();
        Activity detail = next(works);
        detail.findViewById(R.id.iv_share).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser intent does;
        // its EXTRA_STREAM must be the file provider's content URI for w.png.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://com.csmnf.mttmhbgo.fileProvider/pictures/w.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        row(rv, 0).findViewById(R.id.iv_delete).performClick();
        // The delete icon asks for confirmation, and the latest dialog Robolectric saw is taken as
        // that AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除吗", text(dialog.findViewById(android.R.id.message)));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(rv) == 0);
        assertEquals(View.VISIBLE, works.findViewById(R.id.tv_data_empty).getVisibility());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // An empty table proves the delete reached the database, not only the adapter.
        assertTrue(paints.queryAll().isEmpty());
    }

    @Test
    public void aNewDrawingSavedOnTheBoardJoinsMyWorks() {
        Activity works = myWorks();
        View rv = works.findViewById(R.id.rv);
        // With the table emptied in setUp the empty text must show; waiting for it also ensures
        // the first load finished before iv_create is clicked.
        waitFor(() -> works.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE);
        works.findViewById(R.id.iv_create).performClick();
        // The file is checked right after the click without idling, so the blank white.jpg is
        // written synchronously by the click.
        assertTrue(new File(StorageUtil.getDirPath(works, "dearxy"), "white.jpg").isFile());

        // The same recorded intent is kept so receiveResult below can match the result to this
        // request.
        Intent toBoard = shadowOf(works).getNextStartedActivity();
        BoardActivity board = start(toBoard);
        // The board's controls live in the fragment inside fl_container, whose binding gives
        // tvSave.
        FragmentBoardBinding b = binding(board.getSupportFragmentManager().findFragmentById(R.id.fl_container));
        b.tvSave.performClick();
        idle();
        // Saving opens a further window; the last root registered with WindowManagerGlobal is
        // taken as that window, and its tv_format_2 choice completes the save.
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]).findViewById(R.id.tv_format_2).performClick();
        idle();
        // After the choice the board finishes, leaving a result intent whose savePath names the
        // written file.
        assertTrue(board.isFinishing());
        Intent result = shadowOf(board).getResultIntent();
        String path = result.getStringExtra("savePath");
        assertTrue(new File(path).isFile());

        // Only after this RESULT_OK is delivered back does the works screen gain its row, whose
        // stored path must equal savePath.
        shadowOf(works).receiveResult(toBoard, Activity.RESULT_OK, result);
        waitFor(() -> count(rv) == 1);
        assertEquals(View.INVISIBLE, works.findViewById(R.id.tv_data_empty).getVisibility());
        assertEquals(path, paints.queryAll().get(0).getPath());
    }
}
