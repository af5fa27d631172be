/*
 * Serializable key object holding one activity-type id plus a separate absence flag. Two instances
 * are equal only when the id and the flag both match, and hashCode mixes the same two values, so
 * equal keys produce equal hashes. Setting the id, through either the setter or the one-argument
 * constructor, never touches the flag, which stays false until setActivitytypeIdNull changes it.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;

public class ActivitytypePk
    implements Serializable
{
    protected int activitytypeId;    
    /**
     * False on creation. It takes part in equals and hashCode but is not printed by toString.
     */
    protected boolean activitytypeIdNull;

    public void setActivitytypeId( int activitytypeId )
    {
        this.activitytypeId = activitytypeId;
        
    }
    

    public int getActivitytypeId()
    {
        return activitytypeId;
    }
    

    public ActivitytypePk()
    {
        super();
    }
    

    /**
     * Sets only the id and leaves the absence flag false.
     */
    public ActivitytypePk(int activitytypeId)
    {
        super();
        this.activitytypeId = activitytypeId;
    }

    public void setActivitytypeIdNull(boolean activitytypeIdNull)
    {
        this.activitytypeIdNull = activitytypeIdNull;
    }
    
    public boolean isActivitytypeIdNull()
    {
        return activitytypeIdNull;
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
        if (!(_other instanceof ActivitytypePk))
        {
            return false;
        }
        final ActivitytypePk _cast = (ActivitytypePk) _other;
        if (activitytypeId != _cast.activitytypeId)
        {
            return false;
        }
        
        if (activitytypeIdNull != _cast.activitytypeIdNull)
        {
            return false;
        }
        
        return true;
    }

    public int hashCode()
    {
        int _hashCode = 0;
        // Id 3 with the flag true gives 29*0+3=3, then 29*3+1=88. Sums wrap silently on int
        // overflow.
        _hashCode = 29 * _hashCode + activitytypeId;
        _hashCode = 29 * _hashCode + (activitytypeIdNull ? 1 : 0);
        return _hashCode;
    }

    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("com.dranonia.workoutplanone.dto.ActivitytypePk: ");
        ret.append("activitytypeId=" + activitytypeId);        

        return ret.toString();
    }


}
