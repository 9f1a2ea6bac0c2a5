/*
 * Thin ActiveAndroid query wrapper for Myfriend rows: lookup by id, list all or only active ones,
 * save and delete. It holds no state, so any instance behaves the same.
 */
package com.PELTANEX.OTG.File.Manager.models;

import com.activeandroid.query.Select;

import java.util.List;

public class DataManager{
	
	public DataManager() {
	}
	
	public Myfriend findMyFriend(long id){		
		return  new Select().from(Myfriend.class).where("id = ?", id).executeSingle();
	}
	
	public Long saveMyFriend(Myfriend tempFriend){
		return tempFriend.save();
	}
	
	public List<Myfriend> findAllFriends(){
		return  new Select().all().from(Myfriend.class).execute();
	}
	public List<Myfriend> findAllActiveFriends(){
		return new Select().all().from(Myfriend.class).where("active=?", true).execute();
	}
	
	public void deleteMyFriend(Myfriend tempFriend){
		tempFriend.delete();
	}
}
