/*
 * Wraps the exercise activity id as a serializable key, with a separate boolean that marks the id
 * as absent; equals and hashCode cover both, so it can serve as a map or set key.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class ExerciseactivityPk implements Serializable {


	protected int exerciseactivityId;
	/**
	 * Neither constructor sets this, so it stays false and the key counts as present unless
	 * setExerciseactivityIdNull(true) is called.
	 */
	protected boolean exerciseactivityIdNull;


	public void setExerciseactivityId(int exerciseactivityId){
		this.exerciseactivityId = exerciseactivityId;
	}
	
	public int getExerciseactivityId(){
		return exerciseactivityId;
	}



	
	public ExerciseactivityPk(){
	
	}
	
	
	
	/**
	 * Sets only the id; Exerciseactivity.createPk builds keys through this constructor.
	 */
	public ExerciseactivityPk(int exerciseactivityId){
		this.exerciseactivityId = exerciseactivityId;
	}




		
	public void setExerciseactivityIdNull(boolean exerciseactivityIdNull){
		this.exerciseactivityIdNull = exerciseactivityIdNull;
	}
	
	public boolean isExerciseactivityIdNull(){
		return exerciseactivityIdNull;
	}


	
	public boolean equals(Object _other){
		if(_other == null){
			return false;
		}
		
		if(_other == this){
			return true;
		}
		
		if(!(_other instanceof ExerciseactivityPk)){
			return false;
		}
		
		final ExerciseactivityPk _cast = (ExerciseactivityPk) _other;
		if(exerciseactivityId != _cast.exerciseactivityId){
			return false;
		}
		
		if(exerciseactivityIdNull != _cast.exerciseactivityIdNull){
			return false;
		}
		
		
		return true;
    }
    
    public int hashCode(){
    	// For id 7 and flag false the result is 29*0+7 = 7, then 29*7+0 = 203; with the flag true
    	// it becomes 204.
    	int _hashCode = 0;		
    	_hashCode = 29 * _hashCode + exerciseactivityId;
    	_hashCode = 29 * _hashCode + (exerciseactivityIdNull ? 1 : 0);
    	
    	return _hashCode;
    }
    
    public String toString(){
       StringBuffer ret = new StringBuffer();
       
       ret.append( "com.dranonia.workoutplanone.dto.ExerciseactivityPk: " );
       ret.append( "exerciseactivityId=" + exerciseactivityId );
       

       return ret.toString();
    }
}
