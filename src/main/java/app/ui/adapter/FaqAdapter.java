/*
 * Shows a list of VideoEntry items as expandable question-and-answer rows in a RecyclerView, using
 * the title as the question and the genre as the answer. Each entry carries its own expanded flag.
 * Binding reads that flag to show or hide the row's inner container. A FaqItemClickListener
 * attached to each row flips the flag and asks the adapter to rebind that one row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vpnjapan.fastvpnproxy.R;

import app.model.VideoEntry;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter {

    /**
     * The list is shared with the caller and, through the adapter, with each click listener. A
     * null list yields zero rows.
     */
    public List<VideoEntry> faqs;

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public TextView answer;
        public ImageView forwardIcon;
        public View itemContainer;
        public TextView question;

        public FaqViewHolder(View view) {
            super(view);
            this.question = (TextView) view.findViewById(R.id.tv_faq_question);
            this.answer = (TextView) view.findViewById(R.id.tv_faq_answer);
            this.itemContainer = view.findViewById(R.id.view_item);
            this.forwardIcon = (ImageView) view.findViewById(R.id.iv_faq_forward);
        }

    }

    public FaqAdapter(List<VideoEntry> list) {
        this.faqs = list;
    }

    @Override
    public int getItemCount() {
        List<VideoEntry> list = this.faqs;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) viewHolder;
        VideoEntry videoEntry = this.faqs.get(position);
        boolean isExpanded = videoEntry.isExpanded();
        // 0 is VISIBLE and 8 is GONE, so a collapsed entry's container takes no space in the row.
        faqViewHolder.itemContainer.setVisibility(isExpanded ? 0 : 8);
        if (isExpanded) {
            // An expanded row resets the forward icon to no rotation.
            faqViewHolder.forwardIcon.setRotation(0.0f);
        }
        faqViewHolder.question.setText(videoEntry.getTitle());
        faqViewHolder.answer.setText("Genre: " + videoEntry.getGenre());
        // A new listener is attached on every bind, capturing this entry and the position the row
        // was bound at.
        faqViewHolder.itemView.setOnClickListener(new FaqItemClickListener(this, videoEntry, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's parameters are resolved against it.
        return new FaqViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_faq, viewGroup, false));
    }
}
