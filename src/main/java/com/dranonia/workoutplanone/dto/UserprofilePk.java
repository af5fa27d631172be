/*
 * Wraps a user profile id and a null flag in a serializable key; Userprofile.createPk builds one
 * from a profile's id. Equality needs both the id and the flag to match, and the hash mixes in
 * both.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class UserprofilePk implements Serializable {
	
	protected int userprofileId;
	
	public void setUserprofileId(int userprofileId) {
		this.userprofileId = userprofileId;
	}
	
	public int getUserprofileId() {
		return userprofileId;
	}
	
	public UserprofilePk() {
	}
	
	public UserprofilePk(int userprofileId) {
		this.userprofileId = userprofileId;
	}
	
	/**
	 * Defaults to false and changes only through its setter, not through either constructor.
	 */
	protected boolean userprofileIdNull;
	
	public void setUserprofileIdNull(boolean userprofileIdNull) {
		this.userprofileIdNull = userprofileIdNull;
	}
	
	public boolean isUserprofileIdNull() {
		return userprofileIdNull;
	}
	
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		if (!(_other instanceof UserprofilePk)) {
			return false;
		}
		
		com.dranonia.workoutplanone.dto.UserprofilePk _cast = (com.dranonia.workoutplanone.dto.UserprofilePk) _other;
		
		if (userprofileId != _cast.userprofileId) {
			return false;
		}
		
		if (userprofileIdNull != _cast.userprofileIdNull) {
			return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		int _hashCode = 0;
		
		_hashCode = 29 * _hashCode + userprofileId;
		
		// For id 12 with the flag true: 29*0+12 = 12, then 29*12+1 = 349.
		_hashCode = 29 * _hashCode + (userprofileIdNull ? 1 : 0);
		
		return _hashCode;
	}
	
	public String toString() {
		StringBuffer ret = new StringBuffer();
		
		// Prints the id only; the null flag is left out.
		ret.append("com.dranonia.workoutplanone.dto.UserprofilePk: ");
		ret.append("userprofileId=" + userprofileId);
		
		return ret.toString();
	}
	
}
