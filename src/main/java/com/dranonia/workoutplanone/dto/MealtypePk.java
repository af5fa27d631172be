/*
 * Wraps a meal type id and a null flag in a serializable key object. Equality and the hash take
 * both fields, while toString prints only the id, so two unequal keys that differ only in the flag
 * print the same.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class MealtypePk implements Serializable {
	
	protected int mealtypeId;
	
	public void setMealtypeId(int mealtypeId) {
		this.mealtypeId = mealtypeId;
	}
	
	public int getMealtypeId() {
		return mealtypeId;
	}
	
	public MealtypePk() {
	}
	
	public MealtypePk(int mealtypeId) {
		this.mealtypeId = mealtypeId;
	}
	
	/**
	 * Defaults to false; assigning the id through the constructor or setter leaves it unchanged.
	 */
	protected boolean mealtypeIdNull;
	
	public void setMealtypeIdNull(boolean mealtypeIdNull) {
		this.mealtypeIdNull = mealtypeIdNull;
	}
	
	public boolean isMealtypeIdNull() {
		return mealtypeIdNull;
	}
	
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		if (!(_other instanceof MealtypePk)) {
			return false;
		}
		
		com.dranonia.workoutplanone.dto.MealtypePk _cast = (com.dranonia.workoutplanone.dto.MealtypePk) _other;
		
		if (mealtypeId != _cast.mealtypeId) {
			return false;
		}
		
		if (mealtypeIdNull != _cast.mealtypeIdNull) {
			return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		int _hashCode = 0;
		
		_hashCode = 29 * _hashCode + mealtypeId;
		
		// With id 3 and the flag true: 29*0+3 = 3, then 29*3+1 = 88.
		_hashCode = 29 * _hashCode + (mealtypeIdNull ? 1 : 0);
		
		return _hashCode;
	}
	
	public String toString() {
		StringBuffer ret = new StringBuffer();
		
		ret.append("com.dranonia.workoutplanone.dto.MealtypePk: ");
		ret.append("mealtypeId=" + mealtypeId);
		
		return ret.toString();
	}
	
}
