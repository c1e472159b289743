/*
 * Shows the origin screen for a store: a toolbar titled with the "company_name" extra and a
 * vertical list with dividers. The rows come from OriginAdapter, built from the "company_name",
 * "crn" and "homes" extras. onCreate must call findObjects before setRecyclerView, because the
 * RecyclerView is looked up there.
 */
package com.syledex.mkseo.passorder.activity.store.fragment.info.activity.origin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.store.fragment.info.activity.origin.common.OriginAdapter;
import com.syledex.mkseo.passorder.common.base.ActivityHelper;

public class OriginActivity extends ActivityHelper {
    Toolbar toolbar;
    RecyclerView recyclerView;

    @Override
    public void findObjects() {
        this.recyclerView = this.findViewById(R.id.recyclerView);
    }

    /**
     * The toolbar becomes the support action bar before its title is set, since
     * getSupportActionBar is empty until then; the back icon closes the screen.
     */
    public void initToolbar(String name) {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        getSupportActionBar().setTitle(name);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Null is passed to the adapter for any extra the Intent lacks.
        OriginAdapter originAdapter = new OriginAdapter(getIntent().getStringExtra("company_name"), getIntent().getStringExtra("crn"), getIntent().getStringExtra("homes"));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(originAdapter);

        // Draws a divider line between rows of the vertical list.
        DividerItemDecoration decoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void WhenNfcTagFound(Intent intent) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_origin);
        String companyName = getIntent().getStringExtra("company_name");
        setMenuOnTab();
        findObjects();
        initToolbar(companyName);
        setRecyclerView();
        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    @Override
    public void onSingleClick(View v) {

    }
}
