/*
 * Checks that BaseRecylerAdapter keeps its rows in its own list rather than the caller's, counts a
 * null list as empty, and passes the tapped row's position and data to its click listener.
 */
package com.brarefen.common.base;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRecylerAdapterTest {

    private static BaseRecylerAdapter<String> adapter(List<String> datas) {
        // Binds each string into the platform's one-line item layout through its text1 view.
        return new BaseRecylerAdapter<String>(RuntimeEnvironment.getApplication(), datas, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                holder.setText(android.R.id.text1, mDatas.get(position));
            }
        };
    }

    @Test
    public void keepsItsOwnRowsAndReportsTheTappedRow() {
        assertEquals(0, adapter(null).getItemCount());
        List<String> given = new ArrayList<>(List.of("a", "b"));
        BaseRecylerAdapter<String> adapter = adapter(given);
        // Refilling from the list it was built with still gives two rows, so the adapter did not
        // hold that list itself, or clearing it would have left none.
        adapter.addAllAndClear(given);
        assertEquals(2, adapter.getItemCount());
        adapter.addAllAndClear(List.of("c", "d"));
        // Refilling with c and d leaves the caller's list untouched.
        assertEquals(List.of("a", "b"), given);

        List<String> clicked = new ArrayList<>();
        adapter.setOnItemClickLitener((view, position, data) -> clicked.add(position + data));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // Measuring and laying out at 300 by 600 makes the RecyclerView create its rows without a
        // window, so child 1 is the row for "d".
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);
        TextView row = (TextView) list.getChildAt(1);
        assertEquals("d", row.getText().toString());
        row.performClick();
        // The listener joins position and data, so tapping row 1 gives "1" + "d".
        assertEquals(List.of("1d"), clicked);
    }
}
