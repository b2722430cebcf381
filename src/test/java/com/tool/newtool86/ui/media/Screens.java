/*
 * Static helpers shared by the media screen tests: laying out an activity so lists and pagers bind
 * their rows, reading adapter counts, rows, views and texts, and accepting the latest dialog. row,
 * text and confirm idle the main looper themselves, so callers don't have to.
 */
package com.tool.newtool86.ui.media;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sjgjqp.vtbi.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** What the tests of these screens share: rows, views, texts and dialogs. */
final class Screens {

    private Screens() {
    }

    /** Lays the screen out, so lists and pagers make their rows and pages. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080×1920 pass makes lists create holders for visible positions; the looper is
        // then idled so work posted during layout runs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    static int count(RecyclerView list) {
        // -1 marks a list with no adapter yet, so a wait for a count of 0 or more keeps polling
        // until an adapter is set.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static View row(Activity activity, RecyclerView list, int position) {
        layout(activity);
        // findViewHolderForAdapterPosition returns null for a position with no holder, such as one
        // beyond the 1920-pixel screen, and this line then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A view of the screen's own layout (the framework's tool bar holds a tv_title_right too). */
    static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(R.id.vtb_content).findViewById(id);
    }

    /** The text once the next frame has run (bound texts are set on a frame). */
    static String text(Activity activity, int id) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** Presses "yes" in the confirm dialog on top. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicks vtb_btn_yes in the most recent dialog, then idles so the confirmed action runs
        // before this returns.
        dialog.findViewById(R.id.vtb_btn_yes).performClick();
        ShadowLooper.idleMainLooper();
    }
}
