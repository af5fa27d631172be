/*
 * Holds one exercise activity record as a serializable value object. Three int columns (type,
 * duration, location) each carry a boolean that marks the column absent. Each value setter clears
 * its flag, while a flag setter changes only the flag, so a reader checks isXNull before trusting
 * the int. equals and hashCode cover every field and flag, and createPk derives the key object
 * from the id alone.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;
import java.util.Date;

public class Exerciseactivity implements Serializable {


		protected int exerciseactivityId;
		protected Date activitydate;
		protected int activitytypeId;
		/**
		 * Starts true, so a new object reports the type id as absent until setActivitytypeId or
		 * setActivitytypeIdNull(false) is called; the duration and location flags follow the same
		 * rule.
		 */
		protected boolean activitytypeIdNull = true;
		protected int duration;
		protected boolean durationNull = true;
		protected int activitylocationId;
		protected boolean activitylocationIdNull = true;
		protected String note;
		protected int userprofileId;

		public int getExerciseactivityId(){
			return exerciseactivityId;
		}
	
		public void setExerciseactivityId(int exerciseactivityId){
			this.exerciseactivityId = exerciseactivityId;
		}

		public Date getActivitydate(){
			return activitydate;
		}
	
		public void setActivitydate(Date activitydate){
			this.activitydate = activitydate;
		}

		public int getActivitytypeId(){
			return activitytypeId;
		}
	
		public void setActivitytypeId(int activitytypeId){
			this.activitytypeId = activitytypeId;
			// Clearing the flag here lets a stored 0 be read as a real value rather than an absent
			// one.
			this.activitytypeIdNull = false;
		}

		/**
		 * Changes only the flag; the int keeps its last value, and that value still counts in
		 * equals and hashCode.
		 */
		public void setActivitytypeIdNull(boolean value){
			activitytypeIdNull = value;
		}
	
		public boolean isActivitytypeIdNull(){
			return activitytypeIdNull;
		}

		public int getDuration(){
			return duration;
		}
	
		public void setDuration(int duration){
			this.duration = duration;
			this.durationNull = false;
		}

		public void setDurationNull(boolean value){
			durationNull = value;
		}
	
		public boolean isDurationNull(){
			return durationNull;
		}

		public int getActivitylocationId(){
			return activitylocationId;
		}
	
		public void setActivitylocationId(int activitylocationId){
			this.activitylocationId = activitylocationId;
			this.activitylocationIdNull = false;
		}

		public void setActivitylocationIdNull(boolean value){
			activitylocationIdNull = value;
		}
	
		public boolean isActivitylocationIdNull(){
			return activitylocationIdNull;
		}

		public String getNote(){
			return note;
		}
	
		public void setNote(String note){
			this.note = note;
		}

		public int getUserprofileId(){
			return userprofileId;
		}
	
		public void setUserprofileId(int userprofileId){
			this.userprofileId = userprofileId;
		}


        public boolean equals(Object _other){
           if(_other == null){
              return false;
           }
           
           if(_other == this){
              return true;
           }
           
           if(!(_other instanceof Exerciseactivity)){
             return false;
           }
           
           final Exerciseactivity _cast = (Exerciseactivity) _other;
           if(exerciseactivityId != _cast.exerciseactivityId){
              return false;
           }
           
           // When this date is null the test is true only if the other date is non-null, so two
           // null dates count as equal.
           if(activitydate == null ? _cast.activitydate != activitydate : !activitydate.equals( _cast.activitydate )){
              return false;
           }
           
           if(activitytypeId != _cast.activitytypeId){
              return false;
           }
           
           // Value and flag are compared separately, so two objects both holding 0 differ when
           // only one marks the column absent.
           if(activitytypeIdNull != _cast.activitytypeIdNull){
              return false;
           }
           
           if(duration != _cast.duration){
              return false;
           }
           
           if(durationNull != _cast.durationNull){
              return false;
           }
           
           if(activitylocationId != _cast.activitylocationId){
              return false;
           }
           
           if(activitylocationIdNull != _cast.activitylocationIdNull){
              return false;
           }
           
           if(note == null ? _cast.note != note : !note.equals( _cast.note )){
              return false;
           }
           
           if(userprofileId != _cast.userprofileId){
              return false;
           }
           
           
           return true;
        }
        
        public int hashCode(){
           // Each field is folded in as 29 times the running total plus the field's hash. For id
           // 5, a null date and type id 0 with its flag true, the sequence is 5, then 29*5+0 =
           // 145, then 29*145+1 = 4206.
           int _hashCode = 0;     
           _hashCode = 29 * _hashCode + exerciseactivityId;
           // A null date adds no step at all instead of adding zero; equal objects still hash
           // alike because equals requires both dates to be null.
           if (activitydate != null)
           {
              _hashCode = 29 * _hashCode + activitydate.hashCode();
           }
           _hashCode = 29 * _hashCode + activitytypeId;
           _hashCode = 29 * _hashCode + (activitytypeIdNull ? 1 : 0);
           _hashCode = 29 * _hashCode + duration;
           _hashCode = 29 * _hashCode + (durationNull ? 1 : 0);
           _hashCode = 29 * _hashCode + activitylocationId;
           _hashCode = 29 * _hashCode + (activitylocationIdNull ? 1 : 0);
           if (note != null)
           {
              _hashCode = 29 * _hashCode + note.hashCode();
           }
           _hashCode = 29 * _hashCode + userprofileId;
           
           
           return _hashCode;
        }
        
        /**
         * Only the id is copied into the key; the key's absence flag keeps its default of false.
         */
        public ExerciseactivityPk createPk()
    	{
    		return new ExerciseactivityPk(this.exerciseactivityId);
    	}
    	
    	
    	public String toString(){
    	       // The absence flags are not printed, so an absent column shows whatever int is
    	       // stored.
    	       StringBuffer ret = new StringBuffer();
    	       
    	       ret.append( "com.dranonia.workoutplanone.dto.Exerciseactivity: " );
    	       ret.append( "exerciseactivityId=" + exerciseactivityId);
    	       ret.append( ", activitydate=" + activitydate);
    	       ret.append( ", activitytypeId=" + activitytypeId);
    	       ret.append( ", duration=" + duration);
    	       ret.append( ", activitylocationId=" + activitylocationId);
    	       ret.append( ", note=" + note);
    	       ret.append( ", userprofileId=" + userprofileId);

    	       return ret.toString();
    	    }
    	}
