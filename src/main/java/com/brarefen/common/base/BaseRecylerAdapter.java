/*
 * Base list adapter that keeps its own copy of the items and inflates one layout for all rows. It
 * binds a click handler to each row and leaves the filling of the row to convert. addAllAndClear
 * swaps the contents and redraws every row.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected int layoutId;
    /**
     * Looked up at click time, so a listener set after rows are bound still receives their clicks.
     */
    private OnItemClickListener<T> onItemClickListener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        // A copy: addAllAndClear must not clear a list the caller still holds.
        this.mDatas = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        // The position is read when the click happens, so a row moved since binding reports where
        // it is now. A row being removed reports NO_POSITION and is ignored.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos, mDatas.get(pos));
            }
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    /**
     * A null list just empties the adapter. The list's elements are copied into mDatas, which
     * keeps the caller's list apart from it.
     */
    public void addAllAndClear(List<T> list) {
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Throws for a position outside the items.
     */
    public T getItem(int position) {
        return mDatas.get(position);
    }

    public void setOnItemClickLitener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);
    }

    public interface OnButtonClickListener<T> {
        void onButtonClick(View view, int position, T data);
    }

    public interface OnItemViewClickListener<T> {
        void onItemViewClick(View v, int position, T data);
    }
}
