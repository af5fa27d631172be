/*
 * Holds one user profile as a serializable bean: an id, a name, a birthdate, a gender id and a
 * height each paired with a null flag, and a note. The gender and height setters clear their
 * flags, so a primitive value plus its flag represent a possibly absent column. Equality and
 * hashing cover every field with the same multiply-by-29 chain used by the other types here.
 * createPk copies only the id into a UserprofilePk.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class Userprofile implements Serializable {
	
	protected int userprofileId;
	protected String name;
	protected java.util.Date birthdate;
	protected int genderId;
	/**
	 * Both flags start true, so a fresh profile has no gender or height until their setters run.
	 */
	protected boolean genderIdNull = true;
	protected float height;
	protected boolean heightNull = true;
	protected String note;
	
	public Userprofile() {
	}
	
	public int getUserprofileId() {
		return userprofileId;
	}
	
	public void setUserprofileId(int userprofileId) {
		this.userprofileId = userprofileId;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public java.util.Date getBirthdate() {
		return birthdate;
	}
	
	public void setBirthdate(java.util.Date birthdate) {
		this.birthdate = birthdate;
	}
	
	public int getGenderId() {
		return genderId;
	}
	
	public void setGenderId(int genderId) {
		this.genderId = genderId;
		this.genderIdNull = false;
	}
	
	public void setGenderIdNull(boolean value) {
		this.genderIdNull = value;
	}
	
	public boolean isGenderIdNull() {
		return genderIdNull;
	}
	
	public float getHeight() {
		return height;
	}
	
	public void setHeight(float height) {
		this.height = height;
		this.heightNull = false;
	}
	
	public void setHeightNull(boolean value) {
		this.heightNull = value;
	}
	
	public boolean isHeightNull() {
		return heightNull;
	}
	
	public String getNote() {
		return note;
	}
	
	public void setNote(String note) {
		this.note = note;
	}
	
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		if (!(_other instanceof Userprofile)) {
			return false;
		}
		
		com.dranonia.workoutplanone.dto.Userprofile _cast = (com.dranonia.workoutplanone.dto.Userprofile) _other;
		
		if (userprofileId != _cast.userprofileId) {
			return false;
		}
		
		if (name == null ? _cast.name != name : !name.equals(_cast.name)) {
			return false;
		}
		
		if (birthdate == null ? _cast.birthdate != birthdate : !birthdate.equals(_cast.birthdate)) {
			return false;
		}
		
		if (genderId != _cast.genderId) {
			return false;
		}
		
		if (genderIdNull != _cast.genderIdNull) {
			return false;
		}
		
		if (height != _cast.height) {
			return false;
		}
		
		if (heightNull != _cast.heightNull) {
			return false;
		}
		
		if (note == null ? _cast.note != note : !note.equals(_cast.note)) {
			return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		int _hashCode = 0;
		
		_hashCode = 29 * _hashCode + userprofileId;
		
		if (name != null) {
			_hashCode = 29 * _hashCode + name.hashCode();
		}
		
		if (birthdate != null) {
			_hashCode = 29 * _hashCode + birthdate.hashCode();
		}
		
		_hashCode = 29 * _hashCode + genderId;
		
		_hashCode = 29 * _hashCode + (genderIdNull ? 1 : 0);
		
		// Float.floatToIntBits turns the height into an int so it can join the integer hash chain;
		// a height of 0.0f adds 0.
		_hashCode = 29 * _hashCode + Float.floatToIntBits(height);
		
		_hashCode = 29 * _hashCode + (heightNull ? 1 : 0);
		
		if (note != null) {
			_hashCode = 29 * _hashCode + note.hashCode();
		}
		
		return _hashCode;
	}
	
	/**
	 * The key carries only the id; its null flag stays at the default false.
	 */
	public UserprofilePk createPk() {
		return new UserprofilePk(userprofileId);
	}
	
	/**
	 * Returns just the name, so a profile whose name was never set yields null.
	 */
	public String toString() {
		return name;
	}
	
}
