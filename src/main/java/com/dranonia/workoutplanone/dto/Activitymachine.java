/*
 * Carries one machine-activity record: its id, a machine, duration, weight, laps, a note and the
 * id of a related exercise activity, and it can produce a key object for itself. Each of the four
 * optional integer measures pairs a value with a null flag that starts true. Their setters store
 * the value and clear the flag, while the flag setters change only the flag. equals and hashCode
 * walk the same fields in the same order, so values and flags both take part in identity, and
 * toString prints the raw numbers without the flags.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class Activitymachine
    implements Serializable
{
    /**
     * Record id with no null flag, so an unset id reads as 0.
     */
    protected int activitymachineId;
    
    
    protected int machineId;    
    /**
     * Starts true, so a fresh record reports the machine as unset while getMachineId still returns
     * 0. The getter never consults this flag, so callers check isMachineIdNull first.
     */
    protected boolean machineIdNull = true;
    
    
    protected int duration;    
    protected boolean durationNull = true;
    
    
    protected int weightbenched;    
    protected boolean weightbenchedNull = true;
    
    
    protected int laps;    
    protected boolean lapsNull = true;
    
    
    protected String note;    
    
    
    protected int exerciseactivityId;
    

    public int getActivitymachineId()
    {
        return activitymachineId;
    }
    

    public void setActivitymachineId(int activitymachineId)
    {
        this.activitymachineId = activitymachineId;
    }
    

    public int getMachineId()
    {
        return machineId;
    }
    

    public void setMachineId(int machineId)
    {
        this.machineId = machineId;
        // Clearing the flag marks the stored value as present. The same pattern holds for
        // duration, weightbenched and laps below.
        machineIdNull = false;
    }

    /**
     * Changes only the flag: setMachineIdNull(true) after setMachineId(4) marks the machine as
     * unset, yet getMachineId still returns 4.
     */
    public void setMachineIdNull(boolean value)
    {
        this.machineIdNull = value;
    }
    
    public boolean isMachineIdNull()
    {
        return machineIdNull;
    }

    public int getDuration()
    {
        return duration;
    }
    

    public void setDuration(int duration)
    {
        this.duration = duration;
        durationNull = false;
    }

    public void setDurationNull(boolean value)
    {
        this.durationNull = value;
    }
    
    public boolean isDurationNull()
    {
        return durationNull;
    }

    public int getWeightbenched()
    {
        return weightbenched;
    }
    

    public void setWeightbenched(int weightbenched)
    {
        this.weightbenched = weightbenched;
        weightbenchedNull = false;
    }

    public void setWeightbenchedNull(boolean value)
    {
        this.weightbenchedNull = value;
    }
    
    public boolean isWeightbenchedNull()
    {
        return weightbenchedNull;
    }

    public int getLaps()
    {
        return laps;
    }
    

    public void setLaps(int laps)
    {
        this.laps = laps;
        lapsNull = false;
    }

    public void setLapsNull(boolean value)
    {
        this.lapsNull = value;
    }
    
    public boolean isLapsNull()
    {
        return lapsNull;
    }

    public String getNote()
    {
        return note;
    }
    

    public void setNote(String note)
    {
        this.note = note;
    }
    

    public int getExerciseactivityId()
    {
        return exerciseactivityId;
    }
    

    public void setExerciseactivityId(int exerciseactivityId)
    {
        this.exerciseactivityId = exerciseactivityId;
    }
    

    public Activitymachine()
    {
        super();
    }
    

    /**
     * Compares every field, flags included, so a record whose duration is 0 and unset differs from
     * one whose duration was explicitly set to 0.
     */
    public boolean equals(Object _other)
    {
        if (_other == null)
        {
            return false;
        }
        if (_other == this)
        {
            return true;
        }
        if (!(_other instanceof Activitymachine))
        {
            return false;
        }
        final Activitymachine _cast = (Activitymachine) _other;
        if (activitymachineId != _cast.activitymachineId)
        {
            return false;
        }
        
        if (machineId != _cast.machineId)
        {
            return false;
        }
        
        if (machineIdNull != _cast.machineIdNull)
        {
            return false;
        }
        
        if (duration != _cast.duration)
        {
            return false;
        }
        
        if (durationNull != _cast.durationNull)
        {
            return false;
        }
        
        if (weightbenched != _cast.weightbenched)
        {
            return false;
        }
        
        if (weightbenchedNull != _cast.weightbenchedNull)
        {
            return false;
        }
        
        if (laps != _cast.laps)
        {
            return false;
        }
        
        if (lapsNull != _cast.lapsNull)
        {
            return false;
        }
        
        // When this note is null the other note must also be null; otherwise String.equals
        // decides.
        if (note == null ? _cast.note != note : !note.equals(_cast.note))
        {
            return false;
        }
        
        if (exerciseactivityId != _cast.exerciseactivityId)
        {
            return false;
        }
        
        return true;
    }
    

    public int hashCode()
    {
        int _hashCode = 0;
        _hashCode = 29 * _hashCode + activitymachineId;
        _hashCode = 29 * _hashCode + machineId;
        _hashCode = 29 * _hashCode + (machineIdNull ? 1 : 0);
        _hashCode = 29 * _hashCode + duration;
        _hashCode = 29 * _hashCode + (durationNull ? 1 : 0);
        _hashCode = 29 * _hashCode + weightbenched;
        _hashCode = 29 * _hashCode + (weightbenchedNull ? 1 : 0);
        _hashCode = 29 * _hashCode + laps;
        _hashCode = 29 * _hashCode + (lapsNull ? 1 : 0);
        // A null note adds no term, so the running total is not multiplied by 29 at this step.
        if (note != null)
        {
            _hashCode = 29 * _hashCode + note.hashCode();
        }
        _hashCode = 29 * _hashCode + exerciseactivityId;
        return _hashCode;
    }
    

    /**
     * Builds a key from activitymachineId alone; that key's null flag stays false.
     */
    public ActivitymachinePk createPk()
    {
        return new ActivitymachinePk(activitymachineId);
    }
    

    /**
     * Prints the stored numbers only, so a field whose flag marks it unset appears with its last
     * value, which is 0 on a fresh record.
     */
    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("com.dranonia.workoutplanone.dto.Activitymachine: ");
        ret.append("activitymachineId=" + activitymachineId);        
        ret.append(", machineId=" + machineId);        
        ret.append(", duration=" + duration);        
        ret.append(", weightbenched=" + weightbenched);        
        ret.append(", laps=" + laps);        
        ret.append(", note=" + note);        
        ret.append(", exerciseactivityId=" + exerciseactivityId);        
        return ret.toString();
    }

}
