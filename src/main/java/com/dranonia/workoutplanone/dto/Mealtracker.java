/*
 * Holds one meal-tracking record as a serializable bean: an integer id, a date, a meal type id
 * with its own null flag, a time string, a note and a user profile id. Calling setMealtypeId
 * clears the null flag, so the int and the flag together stand for a value that may be absent.
 * Equality and hashing cover every field, the flag included. createPk copies only the record id
 * into a MealtrackerPk.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;
import java.util.Date;

public class Mealtracker implements Serializable {
	
	protected int mealtrackerId;
	protected Date mealdate;
	protected int mealtypeId;
	/**
	 * Starts true, so a new record reads as having no meal type until setMealtypeId runs; the int
	 * alone cannot tell 0 apart from absent.
	 */
	protected boolean mealtypeIdNull = true;
	protected String mealtime;
	protected String note;
	protected int userprofileId;
	
	public Mealtracker() {
	}
	
	public int getMealtrackerId() {
		return mealtrackerId;
	}
	
	public void setMealtrackerId(int mealtrackerId) {
		this.mealtrackerId = mealtrackerId;
	}
	
	public Date getMealdate() {
		return mealdate;
	}
	
	public void setMealdate(Date mealdate) {
		this.mealdate = mealdate;
	}
	
	public int getMealtypeId() {
		return mealtypeId;
	}
	
	public void setMealtypeId(int mealtypeId) {
		this.mealtypeId = mealtypeId;
		// Any explicit value, 0 included, marks the meal type as present.
		this.mealtypeIdNull = false;
	}
	
	public void setMealtypeIdNull(boolean value) {
		this.mealtypeIdNull = value;
	}
	
	public boolean isMealtypeIdNull() {
		return mealtypeIdNull;
	}
	
	public String getMealtime() {
		return mealtime;
	}
	
	public void setMealtime(String mealtime) {
		this.mealtime = mealtime;
	}
	
	public String getNote() {
		return note;
	}
	
	public void setNote(String note) {
		this.note = note;
	}
	
	public int getUserprofileId() {
		return userprofileId;
	}
	
	public void setUserprofileId(int userprofileId) {
		this.userprofileId = userprofileId;
	}
	
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		if (!(_other instanceof Mealtracker)) {
			return false;
		}
		
		com.dranonia.workoutplanone.dto.Mealtracker _cast = (com.dranonia.workoutplanone.dto.Mealtracker) _other;
		
		if (mealtrackerId != _cast.mealtrackerId) {
			return false;
		}
		
		// Null-safe comparison: when this field is null the other must be null too, otherwise
		// String or Date equals decides.
		if (mealdate == null ? _cast.mealdate != mealdate : !mealdate.equals(_cast.mealdate)) {
			return false;
		}
		
		if (mealtypeId != _cast.mealtypeId) {
			return false;
		}
		
		if (mealtypeIdNull != _cast.mealtypeIdNull) {
			return false;
		}
		
		if (mealtime == null ? _cast.mealtime != mealtime : !mealtime.equals(_cast.mealtime)) {
			return false;
		}
		
		if (note == null ? _cast.note != note : !note.equals(_cast.note)) {
			return false;
		}
		
		if (userprofileId != _cast.userprofileId) {
			return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		int _hashCode = 0;
		
		_hashCode = 29 * _hashCode + mealtrackerId;
		
		// A null reference adds no term, so the chain simply skips this step rather than mixing in
		// a constant.
		if (mealdate != null) {
			_hashCode = 29 * _hashCode + mealdate.hashCode();
		}
		
		_hashCode = 29 * _hashCode + mealtypeId;
		
		// Adds the flag as 1 or 0. Example with id 5, a null date, meal type 0, the flag true,
		// null strings and user profile 2: the hash goes 5, then 145, then 4206, then 121976.
		_hashCode = 29 * _hashCode + (mealtypeIdNull ? 1 : 0);
		
		if (mealtime != null) {
			_hashCode = 29 * _hashCode + mealtime.hashCode();
		}
		
		if (note != null) {
			_hashCode = 29 * _hashCode + note.hashCode();
		}
		
		_hashCode = 29 * _hashCode + userprofileId;
		
		return _hashCode;
	}
	
	public MealtrackerPk createPk() {
		return new MealtrackerPk(mealtrackerId);
	}
	
	public String toString() {
		StringBuffer ret = new StringBuffer();
		
		ret.append("com.dranonia.workoutplanone.dto.Mealtracker: ");
		ret.append("mealtrackerId=" + mealtrackerId);
		ret.append(", mealdate=" + mealdate);
		ret.append(", mealtypeId=" + mealtypeId);
		// The meal type null flag is not printed, so two records that differ only in that flag
		// give the same text.
		ret.append(", mealtime=" + mealtime);
		ret.append(", note=" + note);
		ret.append(", userprofileId=" + userprofileId);
		
		return ret.toString();
	}
	
}
