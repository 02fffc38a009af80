/*
 * Shared Robolectric helpers and one launch test. The helpers start activities from intents as the
 * system would, run the main looper, poll for asynchronous results, and look up fragments, data
 * bindings, list rows and texts; the other test classes import them statically. The test launches
 * the app, checks the two tabs, waits until the first wallpaper image is shown and writes the
 * window's drawing to target/start.png.
 */
package com.prilania.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.comic.databinding.ActivityMainBinding;
import com.prilania.comic.databinding.FraWallpaperListBinding;
import com.prilania.comic.ui.mime.main.fra.WallpaperMainFragment;
import com.prilania.comic.ui.mime.wallpaper.WallpaperListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** Starts the manifest's launcher as a user does and saves its screen as target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    static FragmentActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager for this package, so it names the activity the
        // manifest marks as launcher.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A start(Intent intent) {
        // The class is loaded by name from the intent's component, so the intent must be explicit;
        // one without a component, or the null next passes when nothing was started, throws
        // NullPointerException here.
        Class<A> type = (Class<A>) ReflectionHelpers.loadClass(StartTest.class.getClassLoader(), intent.getComponent().getClassName());
        // setup takes the activity through create, start, post-create, resume and visible.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs tasks the activity posted to the main looper while being set up.
        idle();
        return activity;
    }

    static <A extends Activity> A next(Activity from) {
        // getNextStartedActivity removes the recorded intent, so each started activity can be
        // taken only once.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Glide and Rx deliver on the main looper from other threads
    static void waitFor(BooleanSupplier done) {
        // At most 300 rounds of 20 ms, about six seconds: each round sleeps so other threads can
        // post, then idles to run what they posted; a condition already true skips the loop.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            LockSupport.parkNanos(20_000_000);
            idle();
        }
        // Turns a timeout into a test failure instead of a silent return.
        assertTrue(done.getAsBoolean());
    }

    static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // A missing fragment fails the test with its class name rather than returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    static <B extends ViewDataBinding> B binding(Activity activity) {
        // The root view placed by setContentView is the first child of the content frame;
        // getBinding gives null if that view was not bound.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static <B extends ViewDataBinding> B binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    static int count(View list) {
        // Counts adapter items, not laid-out children, so rows off screen count too.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The row at that position, scrolled into view. */
    static View row(View list, int position) {
        ((RecyclerView) list).scrollToPosition(position);
        // Idling lets the scroll lay the row out; if it still has no view holder,
        // findViewHolderForAdapterPosition gives null and itemView throws.
        idle();
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void launcherShowsTheTwoPages() throws Exception {
        FragmentActivity main = launch();
        ActivityMainBinding b = binding(main);
        assertEquals(2, b.tabLayout.getTabCount());
        assertEquals("壁纸", b.tabLayout.getTabAt(0).getText());
        assertEquals("绘画", b.tabLayout.getTabAt(1).getText());
        WallpaperMainFragment home = fragment(main.getSupportFragmentManager(), WallpaperMainFragment.class);
        FraWallpaperListBinding list = binding(fragment(home.getChildFragmentManager(), WallpaperListFragment.class));
        // Waits until the grid's first child exists and its ImageView has a drawable; the cast
        // requires that child to be an ImageView.
        waitFor(() -> list.rv.getChildCount() > 0 && ((ImageView) list.rv.getChildAt(0)).getDrawable() != null);

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size and is drawn into through a Canvas.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
