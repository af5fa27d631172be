/*
 * Carries a gender id as a serializable key with a boolean that marks it absent. Equality and
 * hashing take both into account, so two keys with the same id but different flags are distinct.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class GenderPk implements Serializable {


	protected int genderId;
	/**
	 * Defaults to false in both constructors, so the id counts as present unless the flag setter
	 * says otherwise.
	 */
	protected boolean genderIdNull;


	public void setGenderId(int genderId){
		this.genderId = genderId;
	}
	
	public int getGenderId(){
		return genderId;
	}



	
	public GenderPk(){
	
	}
	
	
	
	public GenderPk(int genderId){
		this.genderId = genderId;
	}




		
	public void setGenderIdNull(boolean genderIdNull){
		this.genderIdNull = genderIdNull;
	}
	
	public boolean isGenderIdNull(){
		return genderIdNull;
	}


	
	public boolean equals(Object _other){
		if(_other == null){
			return false;
		}
		
		if(_other == this){
			return true;
		}
		
		if(!(_other instanceof GenderPk)){
			return false;
		}
		
		final GenderPk _cast = (GenderPk) _other;
		if(genderId != _cast.genderId){
			return false;
		}
		
		if(genderIdNull != _cast.genderIdNull){
			return false;
		}
		
		
		return true;
    }
    
    public int hashCode(){
    	// Id 3 with flag false gives 29*0+3 = 3 and then 29*3+0 = 87; setting the flag gives 88.
    	int _hashCode = 0;		
    	_hashCode = 29 * _hashCode + genderId;
    	_hashCode = 29 * _hashCode + (genderIdNull ? 1 : 0);
    	
    	return _hashCode;
    }
    
    public String toString(){
       StringBuffer ret = new StringBuffer();
       
       ret.append( "com.dranonia.workoutplanone.dto.GenderPk: " );
       ret.append( "genderId=" + genderId );
       

       return ret.toString();
    }
}
