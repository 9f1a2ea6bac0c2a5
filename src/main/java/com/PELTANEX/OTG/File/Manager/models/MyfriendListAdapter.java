/*
 * ArrayAdapter that shows each Myfriend as a name plus a favourite toggle button. getView builds a
 * row, fills in the name and picks the button image from active. A tap flips active, saves the
 * row, shows a toast and refreshes the list.
 */
package com.PELTANEX.OTG.File.Manager.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.PELTANEX.OTG.File.Manager.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {
	
	private final Context context;
	private final List<Myfriend> values;
	/**
	 * These fields point at the views of the most recently built row and are overwritten on every
	 * getView call.
	 */
	private TextView friendNameText;
	private Button btnFavori;
	
	
	public MyfriendListAdapter(Context context, List<Myfriend> values) {
		super(context,R.layout.friend_row, values);
		this.context = context;
		this.values = values;
	}
	
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is never reused, so each call inflates a fresh row.
		View rowView = inflater.inflate(R.layout.friend_row, parent, false);
		
		friendNameText = rowView.findViewById(R.id.tvFriendName);
		btnFavori = rowView.findViewById(R.id.btnFriendFavori);
		
		
		final Myfriend friend = values.get(position);
		friendNameText.setText(friend.firstname+" "+friend.lastname);
		friendNameText.setSingleLine();
		
		// Must run after btnFavori is assigned above, since favoriButton works on that field.
		favoriButton(friend.active);
		
		btnFavori.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				manageFavoriButton(friend);
				
			}
		});
		
		return rowView;
	}
	
	private void manageFavoriButton(Myfriend friend) {
		if(friend.active){
			friend.active = false;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_removed), Toast.LENGTH_SHORT).show();
		}else{
			friend.active = true;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_added), Toast.LENGTH_SHORT).show();
		}
		// notifyDataSetChanged makes the list call getView again, which redraws each button from
		// its friend's active flag.
		favoriButton(friend.active);
		notifyDataSetChanged();
	}
	
	private void favoriButton(boolean inFavoris){
		
		if (inFavoris) {
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		} else {
			btnFavori.setBackgroundResource(R.drawable.favori_off);
		}
	}
	
}
