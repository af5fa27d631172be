/*
 * Wraps the integer id of an activity-machine record as a serializable key, the form
 * Activitymachine.createPk produces, alongside a flag that marks the id as absent. equals and
 * hashCode use both the id and the flag, so two keys built from the same record match. The flag is
 * independent of the id: it starts false and only its own setter changes it.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class ActivitymachinePk
    implements Serializable
{
    protected int activitymachineId;    
    /**
     * Defaults to false, and neither constructor sets it, so every key made by createPk reports
     * its id as present.
     */
    protected boolean activitymachineIdNull;

    /**
     * Replaces only the id; the null flag keeps whatever value it already had.
     */
    public void setActivitymachineId( int activitymachineId )
    {
        this.activitymachineId = activitymachineId;
        
    }
    

    public int getActivitymachineId()
    {
        return activitymachineId;
    }
    

    public ActivitymachinePk()
    {
        super();
    }
    

    public ActivitymachinePk(int activitymachineId)
    {
        super();
        this.activitymachineId = activitymachineId;
    }

    public void setActivitymachineIdNull(boolean activitymachineIdNull)
    {
        this.activitymachineIdNull = activitymachineIdNull;
    }
    
    public boolean isActivitymachineIdNull()
    {
        return activitymachineIdNull;
    }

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
        if (!(_other instanceof ActivitymachinePk))
        {
            return false;
        }
        final ActivitymachinePk _cast = (ActivitymachinePk) _other;
        if (activitymachineId != _cast.activitymachineId)
        {
            return false;
        }
        
        if (activitymachineIdNull != _cast.activitymachineIdNull)
        {
            return false;
        }
        
        return true;
    }

    public int hashCode()
    {
        int _hashCode = 0;
        // Id 12 with the flag false hashes to 29*12=348, and setting the flag adds 1, giving 349.
        _hashCode = 29 * _hashCode + activitymachineId;
        _hashCode = 29 * _hashCode + (activitymachineIdNull ? 1 : 0);
        return _hashCode;
    }

    /**
     * The flag is not printed, so a key marked absent still shows its stored id.
     */
    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("com.dranonia.workoutplanone.dto.ActivitymachinePk: ");
        ret.append("activitymachineId=" + activitymachineId);        

        return ret.toString();
    }


}
