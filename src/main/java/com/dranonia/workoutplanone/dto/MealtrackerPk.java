/*
 * Wraps a meal tracker id and a null flag in a serializable key object; Mealtracker.createPk
 * builds one from a record's id. Equality and the hash use both the id and the flag, so keys with
 * the same id but different flags are unequal.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class MealtrackerPk implements Serializable {
	
	protected int mealtrackerId;
	
	public void setMealtrackerId(int mealtrackerId) {
		this.mealtrackerId = mealtrackerId;
	}
	
	public int getMealtrackerId() {
		return mealtrackerId;
	}
	
	public MealtrackerPk() {
	}
	
	public MealtrackerPk(int mealtrackerId) {
		this.mealtrackerId = mealtrackerId;
	}
	
	/**
	 * Defaults to false, so a key made by either constructor counts as holding a real id unless
	 * the setter changes it.
	 */
	protected boolean mealtrackerIdNull;
	
	public void setMealtrackerIdNull(boolean mealtrackerIdNull) {
		this.mealtrackerIdNull = mealtrackerIdNull;
	}
	
	public boolean isMealtrackerIdNull() {
		return mealtrackerIdNull;
	}
	
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		if (!(_other instanceof MealtrackerPk)) {
			return false;
		}
		
		com.dranonia.workoutplanone.dto.MealtrackerPk _cast = (com.dranonia.workoutplanone.dto.MealtrackerPk) _other;
		
		if (mealtrackerId != _cast.mealtrackerId) {
			return false;
		}
		
		if (mealtrackerIdNull != _cast.mealtrackerIdNull) {
			return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		int _hashCode = 0;
		
		_hashCode = 29 * _hashCode + mealtrackerId;
		
		// For id 7 with the flag false the hash is 29*7+0 = 203.
		_hashCode = 29 * _hashCode + (mealtrackerIdNull ? 1 : 0);
		
		return _hashCode;
	}
	
	public String toString() {
		StringBuffer ret = new StringBuffer();
		
		ret.append("com.dranonia.workoutplanone.dto.MealtrackerPk: ");
		ret.append("mealtrackerId=" + mealtrackerId);
		
		return ret.toString();
	}
	
}
