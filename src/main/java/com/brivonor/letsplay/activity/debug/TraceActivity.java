/*
 * Lists recorded traces in a RecyclerView, each row showing start time, name and duration.
 * onCreate fills the adapter from Tracer.getTraces. A swipe-to-refresh reloads the list from
 * Tracer, and the clear menu item empties Tracer and gives the adapter an empty list. Both paths
 * call setData and then notifyDataSetChanged, which redraws every row. Up navigation finishes the
 * screen.
 */
package com.brivonor.letsplay.activity.debug;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.databinding.ActivityTraceBinding;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Tracer;
import com.brivonor.letsplay.util.Units;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TraceActivity extends AppCompatActivity {
    private TraceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTraceBinding binding = ActivityTraceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        // The action bar is non-null here only because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setTitle("Traces");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The listener is set before the adapter is created but reads the adapter field only when
        // a refresh fires, by which time onCreate has assigned it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            adapter.setData(Tracer.getTraces());
            adapter.notifyDataSetChanged();
            // The reload is synchronous, so the spinner is stopped right away; without this call
            // it would keep spinning.
            binding.swipeRefreshLayout.setRefreshing(false);
        });

        adapter = new TraceAdapter(Tracer.getTraces());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trace, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        } else if(item.getItemId() == R.id.action_clear) {
            Tracer.clearTraces();
            // setData alone doesn't redraw anything, so notifyDataSetChanged must follow.
            adapter.setData(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private static class TraceAdapter extends RecyclerView.Adapter<TraceAdapter.ViewHolder> {
        /**
         * Read on every bind and count, and replaced whole by setData; swapping it without a
         * notify call leaves rows stale.
         */
        private List<Tracer.Trace> traces;

        public TraceAdapter(List<Tracer.Trace> traces) {
            this.traces = traces;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain TextView built in code with 16 dp padding on all sides;
            // ViewHolder casts itemView back to TextView, relying on this.
            TextView textView = new TextView(parent.getContext());
            final int pad = Units.dpToPx(16.0F);
            textView.setPadding(pad, pad, pad, pad);
            return new TraceAdapter.ViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(traces.get(position));
        }

        @Override
        public int getItemCount() {
            return traces.size();
        }

        public void setData(List<Tracer.Trace> traces) {
            this.traces = traces;
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = (TextView) itemView;
            }

            public void bind(Tracer.Trace trace){
                // A trace named load that started at 14:03:07 and took 250 ms shows "14:03:07 -
                // load" with "250ms" on the next line.
                final String time = Time.format(new Date(trace.getStartTime()), "HH:mm:ss");
                final String text = String.format(Locale.getDefault(), "%s - %s\n%dms", time, trace.getName(), trace.getTimeTaken());
                textView.setText(text);
            }
        }
    }
}
