/*
 * Lists albums in a RecyclerView; each row shows the name, a photo count and a cover image.
 * Tapping a row opens FacebookPhotoActivity for that album, unless the album has no photos. The
 * album reaches the click handler through the row's tag, so one shared listener serves every row.
 * The list passed to the constructor is the one the adapter reads, and addAlbums appends to it.
 */
package com.brivonor.letsplay.activity.facebook.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.facebook.FacebookPhotoActivity;
import com.brivonor.letsplay.activity.facebook.model.Album;
import com.brivonor.letsplay.ui.Toasty;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FacebookAlbumAdapter extends RecyclerView.Adapter<FacebookAlbumAdapter.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView albumImageView;
        TextView albumNameTextView;
        TextView albumPhotoCountTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            albumImageView = itemView.findViewById(R.id.facebookAlbumImageView);
            albumNameTextView = itemView.findViewById(R.id.facebookAlbumNameTextView);
            albumPhotoCountTextView = itemView.findViewById(R.id.facebookAlbumPhotoCountTextView);
        }
    }

    private ArrayList<Album> albums;
    private BaseActivity context;

    /**
     * A single listener serves every row; it finds out which album was tapped from the view's tag,
     * which onBindViewHolder sets.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Album album = (Album) v.getTag();
            String albumId = album.getId();

            // Albums with a count of 0 are not opened; a toast is shown instead.
            if (album.getPhotoCount() == 0) {
                Toasty.show(context, "No photos in this album");
            } else {
                Intent photoIntent = new Intent(context, FacebookPhotoActivity.class);
                photoIntent.putExtra("albumId", albumId);
                photoIntent.putExtra("albumName", album.getName());
                // Started for a result with request code 1, so the hosting activity receives the
                // "url" extra that FacebookPhotoAdapter sets when a photo is chosen.
                context.startActivityForResult(photoIntent, 1);
            }
        }
    };

    public FacebookAlbumAdapter(BaseActivity context, ArrayList<Album> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public FacebookAlbumAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_facebook_album_child_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FacebookAlbumAdapter.ViewHolder holder, int position) {
        Album album = albums.get(position);
        holder.albumNameTextView.setText(album.getName());

        int photoCount = album.getPhotoCount();
        // For example, 1 gives "1 Photo", 0 gives "0 Photos" and 12 gives "12 Photos".
        String photoCountString = photoCount == 1 ? "1 Photo" : Integer.toString(photoCount) + " Photos";
        holder.albumPhotoCountTextView.setText(photoCountString);

        // Cancels any pending Picasso load on the recycled view first; otherwise a cover requested
        // for an earlier row could replace the placeholder.
        if (TextUtils.isEmpty(album.getCoverPhotoUrl())) {
            Picasso.get().cancelRequest(holder.albumImageView);
            holder.albumImageView.setImageResource(R.drawable.empty_photos);
        } else {
            Picasso.get()
                    .load(album.getCoverPhotoUrl())
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.empty_photos)
                    .into(holder.albumImageView);
        }

        // The tag must be set on every bind, because recycled rows would otherwise carry the
        // previous album to the listener.
        holder.itemView.setTag(album);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    /**
     * Appends to the list the adapter already holds and does nothing if that list is null. It does
     * not notify, so the caller must refresh the view.
     */
    public void addAlbums(ArrayList<Album> albums) {
        if (this.albums != null) {
            this.albums.addAll(albums);
        }
    }
}
