/*
 * Builds the FAQ list from two string-array resources and shows it in a RecyclerView through
 * FaqAdapter. Each question is paired with the answer at the same index. The toolbar shows a back
 * control titled with the faq string.
 */
package com.welsato.freevpnfastproxy.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vpnjapan.fastvpnproxy.R;

import java.util.ArrayList;
import java.util.List;

import app.model.VideoEntry;
import app.ui.adapter.FaqAdapter;
import app.ui.binding.MenuToolbarBinding;
import app.ui.binding.ServerListLayoutBinding;
import app.ui.binding.Views;

/**
 * Questions and answers about the app; a tap on a question shows or hides its answer.
 */
public final class FaqActivity extends AppCompatActivity {
    public ServerListLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_faq, null, false);
        // ServerListLayoutBinding is reused for this layout, taking the root, the list and the
        // toolbar binding.
        binding = new ServerListLayoutBinding(Views.require(root, R.id.faq_root), Views.require(root, R.id.faq_list),
                MenuToolbarBinding.bind(Views.require(root, R.id.toolbar)));
        setContentView(root);
        binding.toolbarBinding.showBack(this, R.string.faq);
        String[] questions = getResources().getStringArray(R.array.faq_questions);
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        List<VideoEntry> faqs = new ArrayList<>();
        // The loop runs over questions, so answers needs at least as many entries. Extra answers
        // are ignored, and a shorter array throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < questions.length; index++) {
            faqs.add(new VideoEntry(questions[index], answers[index]));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new FaqAdapter(faqs));
    }
}
