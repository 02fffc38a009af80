/*
 * A view holder that finds child views by id and fills text and images in them.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The result is cast to whatever type the caller assigns, so a mismatch throws at that
     * assignment. It is null when the id is not in this row.
     */
    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public void setText(int id, String text) {
        TextView view = getView(id);
        view.setText(text);
    }

    public void setImageByUrl(Context context, int id, String url) {
        // Glide loads the image asynchronously, tied to the given context's lifecycle.
        Glide.with(context).load(url).into(getImageView(id));
    }
}
