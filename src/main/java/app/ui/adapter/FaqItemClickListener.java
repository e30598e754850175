/*
 * Click handler for one FAQ row. It toggles the expanded flag of the entry it was built with, then
 * rebinds that row so FaqAdapter redraws it open or closed.
 */
package app.ui.adapter;

import android.view.View;

import app.model.VideoEntry;

public final class FaqItemClickListener implements View.OnClickListener {
    public final FaqAdapter adapter;

    public final VideoEntry item;

    /**
     * The position captured when the row was bound, and the single row refreshed after a toggle.
     */
    public final int position;

    public FaqItemClickListener(FaqAdapter faqAdapter, VideoEntry videoEntry, int position) {
        this.adapter = faqAdapter;
        this.item = videoEntry;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        FaqAdapter faqAdapter = this.adapter;
        VideoEntry videoEntry = this.item;
        int itemPosition = this.position;
        if (videoEntry.isExpanded()) {
            videoEntry.setExpanded(false);
        } else {
            videoEntry.setExpanded(true);
        }
        // Rebind the toggled row so it shows its new expanded state
        faqAdapter.notifyItemRangeChanged(itemPosition, 1);
    }
}
