/*
 * Shows a serializable "data" list from the launching intent in a vertical RecyclerView through
 * RepairAdapter. The extra must be present, because its size is logged before the adapter is
 * built.
 */
package com.tordenix.opendoor.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.adapter.RepairAdapter;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        List doorData = (List) getIntent().getSerializableExtra("data");

        Log.e("tag", "doorData:" + doorData.size());


        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);//初始化
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//创建线性布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);//给RecyclerView 设置 布局管理器


        // The adapter receives the same list read from the intent, along with this activity.
        RepairAdapter adapter = new RepairAdapter(doorData, this);
        recyclerView.setAdapter(adapter);
    }
}
