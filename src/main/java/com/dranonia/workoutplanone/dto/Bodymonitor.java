/*
 * Records one body-measurement entry for a user profile: a date, nine float measures (weight, body
 * fat, BMI, hours of sleep and five body measurements), a note and the owning profile id. Each
 * float measure is paired with a null flag that starts true. The value setter stores the number
 * and clears the flag, and the flag setter changes only the flag, so the getter returns the stored
 * number whatever the flag says. equals and hashCode cover every field, flags included, and
 * createPk turns the record id into a BodymonitorPk.
 */
package com.dranonia.workoutplanone.dto;

import java.io.Serializable;
import java.util.Date;

public class Bodymonitor
    implements Serializable
{
    /**
     * Record id with no null flag; a new instance holds 0 here.
     */
    protected int bodymonitorId;
    
    
    /**
     * Entry date. It may be null, and equals, hashCode and toString each handle null without
     * calling a method on it.
     */
    protected Date monitordate;    
    
    
    protected float weight;    
    /**
     * True until setWeight runs, so a fresh entry reports weight as unset while getWeight returns
     * 0.0.
     */
    protected boolean weightNull = true;
    
    
    protected float bodyfat;    
    protected boolean bodyfatNull = true;
    
    
    protected float bmi;    
    protected boolean bmiNull = true;
    
    
    protected float hoursofsleep;    
    protected boolean hoursofsleepNull = true;
    
    
    protected float armmeasurement;    
    protected boolean armmeasurementNull = true;
    
    
    protected float absmeasurement;    
    protected boolean absmeasurementNull = true;
    
    
    protected float backmeasurement;    
    protected boolean backmeasurementNull = true;
    
    
    protected float chestmeasurement;    
    protected boolean chestmeasurementNull = true;
    
    
    protected float thighmeasurement;    
    protected boolean thighmeasurementNull = true;
    
    
    /**
     * Free-text note with no flag; null stands for no note.
     */
    protected String note;    
    
    
    /**
     * Id of the owning user profile. It has no flag and is compared in equals and mixed into
     * hashCode like every other field.
     */
    protected int userprofileId;
    

    public int getBodymonitorId()
    {
        return bodymonitorId;
    }
    

    public void setBodymonitorId(int bodymonitorId)
    {
        this.bodymonitorId = bodymonitorId;
    }
    

    public Date getMonitordate()
    {
        return monitordate;
    }
    

    /**
     * Stores the given Date reference itself, so later changes to that Date object also change
     * this entry's equality and hash.
     */
    public void setMonitordate(Date monitordate)
    {
        this.monitordate = monitordate;
    }
    

    public float getWeight()
    {
        return weight;
    }
    

    public void setWeight(float weight)
    {
        this.weight = weight;
        // Clearing the flag is what marks the weight as present. Every float measure below follows
        // the same pattern.
        weightNull = false;
    }

    /**
     * Changes only the flag: setWeightNull(true) after setWeight(72.5f) marks weight unset, yet
     * getWeight still returns 72.5.
     */
    public void setWeightNull(boolean value)
    {
        this.weightNull = value;
    }
    
    public boolean isWeightNull()
    {
        return weightNull;
    }

    public float getBodyfat()
    {
        return bodyfat;
    }
    

    public void setBodyfat(float bodyfat)
    {
        this.bodyfat = bodyfat;
        bodyfatNull = false;
    }

    public void setBodyfatNull(boolean value)
    {
        this.bodyfatNull = value;
    }
    
    public boolean isBodyfatNull()
    {
        return bodyfatNull;
    }

    public float getBmi()
    {
        return bmi;
    }
    

    public void setBmi(float bmi)
    {
        this.bmi = bmi;
        bmiNull = false;
    }

    public void setBmiNull(boolean value)
    {
        this.bmiNull = value;
    }
    
    public boolean isBmiNull()
    {
        return bmiNull;
    }

    public float getHoursofsleep()
    {
        return hoursofsleep;
    }
    

    public void setHoursofsleep(float hoursofsleep)
    {
        this.hoursofsleep = hoursofsleep;
        hoursofsleepNull = false;
    }

    public void setHoursofsleepNull(boolean value)
    {
        this.hoursofsleepNull = value;
    }
    
    public boolean isHoursofsleepNull()
    {
        return hoursofsleepNull;
    }

    public float getArmmeasurement()
    {
        return armmeasurement;
    }
    

    public void setArmmeasurement(float armmeasurement)
    {
        this.armmeasurement = armmeasurement;
        armmeasurementNull = false;
    }

    public void setArmmeasurementNull(boolean value)
    {
        this.armmeasurementNull = value;
    }
    
    public boolean isArmmeasurementNull()
    {
        return armmeasurementNull;
    }

    public float getAbsmeasurement()
    {
        return absmeasurement;
    }
    

    public void setAbsmeasurement(float absmeasurement)
    {
        this.absmeasurement = absmeasurement;
        absmeasurementNull = false;
    }

    public void setAbsmeasurementNull(boolean value)
    {
        this.absmeasurementNull = value;
    }
    
    public boolean isAbsmeasurementNull()
    {
        return absmeasurementNull;
    }

    public float getBackmeasurement()
    {
        return backmeasurement;
    }
    

    public void setBackmeasurement(float backmeasurement)
    {
        this.backmeasurement = backmeasurement;
        backmeasurementNull = false;
    }

    public void setBackmeasurementNull(boolean value)
    {
        this.backmeasurementNull = value;
    }
    
    public boolean isBackmeasurementNull()
    {
        return backmeasurementNull;
    }

    public float getChestmeasurement()
    {
        return chestmeasurement;
    }
    

    public void setChestmeasurement(float chestmeasurement)
    {
        this.chestmeasurement = chestmeasurement;
        chestmeasurementNull = false;
    }

    public void setChestmeasurementNull(boolean value)
    {
        this.chestmeasurementNull = value;
    }
    
    public boolean isChestmeasurementNull()
    {
        return chestmeasurementNull;
    }

    public float getThighmeasurement()
    {
        return thighmeasurement;
    }
    

    public void setThighmeasurement(float thighmeasurement)
    {
        this.thighmeasurement = thighmeasurement;
        thighmeasurementNull = false;
    }

    public void setThighmeasurementNull(boolean value)
    {
        this.thighmeasurementNull = value;
    }
    
    public boolean isThighmeasurementNull()
    {
        return thighmeasurementNull;
    }

    public String getNote()
    {
        return note;
    }
    

    public void setNote(String note)
    {
        this.note = note;
    }
    

    public int getUserprofileId()
    {
        return userprofileId;
    }
    

    public void setUserprofileId(int userprofileId)
    {
        this.userprofileId = userprofileId;
    }
    

    public Bodymonitor()
    {
        super();
    }
    

    /**
     * Checks identity and then type, then each field in declaration order, returning false at the
     * first mismatch. Float fields are compared with != on their primitive values.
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
        if (!(_other instanceof Bodymonitor))
        {
            return false;
        }
        final Bodymonitor _cast = (Bodymonitor) _other;
        if (bodymonitorId != _cast.bodymonitorId)
        {
            return false;
        }
        
        // When this date is null the other date must be null too; otherwise Date.equals decides.
        if (monitordate == null ? _cast.monitordate != monitordate : !monitordate.equals(_cast.monitordate))
        {
            return false;
        }
        
        // Both a value and its flag are compared, so a weight of 0.0 marked unset differs from a
        // weight of 0.0 that was set.
        if (weight != _cast.weight)
        {
            return false;
        }
        
        if (weightNull != _cast.weightNull)
        {
            return false;
        }
        
        if (bodyfat != _cast.bodyfat)
        {
            return false;
        }
        
        if (bodyfatNull != _cast.bodyfatNull)
        {
            return false;
        }
        
        if (bmi != _cast.bmi)
        {
            return false;
        }
        
        if (bmiNull != _cast.bmiNull)
        {
            return false;
        }
        
        if (hoursofsleep != _cast.hoursofsleep)
        {
            return false;
        }
        
        if (hoursofsleepNull != _cast.hoursofsleepNull)
        {
            return false;
        }
        
        if (armmeasurement != _cast.armmeasurement)
        {
            return false;
        }
        
        if (armmeasurementNull != _cast.armmeasurementNull)
        {
            return false;
        }
        
        if (absmeasurement != _cast.absmeasurement)
        {
            return false;
        }
        
        if (absmeasurementNull != _cast.absmeasurementNull)
        {
            return false;
        }
        
        if (backmeasurement != _cast.backmeasurement)
        {
            return false;
        }
        
        if (backmeasurementNull != _cast.backmeasurementNull)
        {
            return false;
        }
        
        if (chestmeasurement != _cast.chestmeasurement)
        {
            return false;
        }
        
        if (chestmeasurementNull != _cast.chestmeasurementNull)
        {
            return false;
        }
        
        if (thighmeasurement != _cast.thighmeasurement)
        {
            return false;
        }
        
        if (thighmeasurementNull != _cast.thighmeasurementNull)
        {
            return false;
        }
        
        if (note == null ? _cast.note != note : !note.equals(_cast.note))
        {
            return false;
        }
        
        if (userprofileId != _cast.userprofileId)
        {
            return false;
        }
        
        return true;
    }
    

    /**
     * Folds each field into an int with multiplier 29, wrapping on overflow, in the same order
     * that equals checks them.
     */
    public int hashCode()
    {
        int _hashCode = 0;
        _hashCode = 29 * _hashCode + bodymonitorId;
        // A null date adds no term and skips the multiply for this step.
        if (monitordate != null)
        {
            _hashCode = 29 * _hashCode + monitordate.hashCode();
        }
        // Float.floatToIntBits turns the float into its IEEE 754 bit pattern so it can be mixed as
        // an int. For example, 1.0f becomes 1065353216 and 0.0f becomes 0.
        _hashCode = 29 * _hashCode + Float.floatToIntBits(weight);
        _hashCode = 29 * _hashCode + (weightNull ? 1 : 0);
        _hashCode = 29 * _hashCode + Float.floatToIntBits(bodyfat);
        _hashCode = 29 * _hashCode + (bodyfatNull ? 1 : 0);
        _hashCode = 29 * _hashCode + Float.floatToIntBits(bmi);
        _hashCode = 29 * _hashCode + (bmiNull ? 1 : 0);
        _hashCode = 29 * _hashCode + Float.floatToIntBits(hoursofsleep);
        _hashCode = 29 * _hashCode + (hoursofsleepNull ? 1 : 0);
        _hashCode = 29 * _hashCode + Float.floatToIntBits(armmeasurement);
        _hashCode = 29 * _hashCode + (armmeasurementNull ? 1 : 0);
        _hashCode = 29 * _hashCode + Float.floatToIntBits(absmeasurement);
        _hashCode = 29 * _hashCode + (absmeasurementNull ? 1 : 0);
        _hashCode = 29 * _hashCode + Float.floatToIntBits(backmeasurement);
        _hashCode = 29 * _hashCode + (backmeasurementNull ? 1 : 0);
        _hashCode = 29 * _hashCode + Float.floatToIntBits(chestmeasurement);
        _hashCode = 29 * _hashCode + (chestmeasurementNull ? 1 : 0);
        _hashCode = 29 * _hashCode + Float.floatToIntBits(thighmeasurement);
        _hashCode = 29 * _hashCode + (thighmeasurementNull ? 1 : 0);
        // As with the date, a null note contributes nothing and the total carries on unchanged.
        if (note != null)
        {
            _hashCode = 29 * _hashCode + note.hashCode();
        }
        _hashCode = 29 * _hashCode + userprofileId;
        return _hashCode;
    }
    

    /**
     * Builds a key from bodymonitorId alone; the new key's null flag stays false.
     */
    public BodymonitorPk createPk()
    {
        return new BodymonitorPk(bodymonitorId);
    }
    

    /**
     * Lists raw values without the null flags, so an unset measure on a fresh entry prints as 0.0.
     */
    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("com.dranonia.workoutplanone.dto.Bodymonitor: ");
        ret.append("bodymonitorId=" + bodymonitorId);        
        ret.append(", monitordate=" + monitordate);        
        ret.append(", weight=" + weight);        
        ret.append(", bodyfat=" + bodyfat);        
        ret.append(", bmi=" + bmi);        
        ret.append(", hoursofsleep=" + hoursofsleep);        
        ret.append(", armmeasurement=" + armmeasurement);        
        ret.append(", absmeasurement=" + absmeasurement);        
        ret.append(", backmeasurement=" + backmeasurement);        
        ret.append(", chestmeasurement=" + chestmeasurement);        
        ret.append(", thighmeasurement=" + thighmeasurement);        
        ret.append(", note=" + note);        
        ret.append(", userprofileId=" + userprofileId);        
        return ret.toString();
    }

}
