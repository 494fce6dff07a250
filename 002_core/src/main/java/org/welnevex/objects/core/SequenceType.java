package org.welnevex.objects.core;

import java.util.Vector;

/**
 * Java class for SequenceType complex type.
 */
public class SequenceType extends org.welnevex.client.Vobject
implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private int _start;

    /**
     * keeps track of state for field: _start
     */
    private boolean _has_start;

    private int _end;

    /**
     * keeps track of state for field: _end
     */
    private boolean _has_end;

    private java.lang.String _sequence;

    private java.lang.String _name;

    private java.lang.String _description;

    private java.util.Vector _propertyList;


      //----------------/
     //- Constructors -/
    //----------------/

    public SequenceType() {
        super();
        // The list is created once and no method here replaces it.
        this._propertyList = new Vector();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addProperty
     * 
     * @param vProperty
     */
    public void addProperty(
            final org.welnevex.objects.core.Property vProperty)
    throws java.lang.IndexOutOfBoundsException
    {
        // Appends without checking for null or duplicates; both are kept.
        this._propertyList.addElement(vProperty);
    } //-- void addProperty(org.welnevex.objects.core.Property) 

    /**
     * Method addProperty
     * 
     * @param index
     * @param vProperty
     */
    public void addProperty(
            final int index,
            final org.welnevex.objects.core.Property vProperty)
    throws java.lang.IndexOutOfBoundsException
    {
        // insertElementAt accepts 0 through size and shifts later entries up by one. Any other
        // index throws ArrayIndexOutOfBoundsException.
        this._propertyList.insertElementAt(vProperty, index);
    } //-- void addProperty(int, org.welnevex.objects.core.Property) 

    /**
     * Method deleteEnd
     * 
     */
    public void deleteEnd()
    {
        // Only the flag is cleared. getEnd still returns the old value.
        this._has_end= false;
    } //-- void deleteEnd() 

    /**
     * Method deleteStart
     * 
     */
    public void deleteStart()
    {
        // Only the flag is cleared. getStart still returns the old value.
        this._has_start= false;
    } //-- void deleteStart() 

    /**
     * Method enumerateProperty
     * 
     */
    public java.util.Enumeration enumerateProperty()
    {
        // The Enumeration is backed by the live list and reflects changes made while iterating.
        return this._propertyList.elements();
    } //-- java.util.Enumeration enumerateProperty() 

    /**
     * Method equals
     * 
     * @param obj
     */
    public boolean equals(
            final java.lang.Object obj)
    {
        if ( this == obj )
            return true;
        
        // The superclass comparison runs first; a false result there ends the test.
        if (super.equals(obj)==false)
            return false;
        
        if (obj instanceof SequenceType) {
        
            SequenceType temp = (SequenceType)obj;
            // Start and end values are compared whatever their flags say. After deleteStart, the
            // leftover value still affects equality.
            if (this._start != temp._start)
                return false;
            if (this._has_start != temp._has_start)
                return false;
            if (this._end != temp._end)
                return false;
            if (this._has_end != temp._has_end)
                return false;
            if (this._sequence != null) {
                if (temp._sequence == null) return false;
                else if (!this._sequence.equals(temp._sequence))
                    return false;
            }
            else if (temp._sequence != null)
                return false;
            if (this._name != null) {
                if (temp._name == null) return false;
                else if (!this._name.equals(temp._name))
                    return false;
            }
            else if (temp._name != null)
                return false;
            if (this._description != null) {
                if (temp._description == null) return false;
                else if (!this._description.equals(temp._description))
                    return false;
            }
            else if (temp._description != null)
                return false;
            // Vector.equals is order-sensitive: each element is compared with the one at the same
            // index in the other list.
            if (this._propertyList != null) {
                if (temp._propertyList == null) return false;
                else if (!this._propertyList.equals(temp._propertyList))
                    return false;
            }
            else if (temp._propertyList != null)
                return false;
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'description'.
     * 
     * @return the value of field 'description'.
     */
    public java.lang.String getDescription()
    {
        // Returns null, not an empty string, when no description was set.
        return this._description;
    } //-- java.lang.String getDescription() 

    /**
     * Returns the value of field 'end'.
     * 
     * @return the value of field 'end'.
     */
    public int getEnd()
    {
        // Returns 0 when setEnd was never called; check hasEnd to tell that apart from an explicit
        // 0.
        return this._end;
    } //-- int getEnd() 

    /**
     * Returns the value of field 'name'. The field 'name' has the
     * following description: human readable name of the sequence
     * 
     * @return the value of field 'name'.
     */
    public java.lang.String getName()
    {
        return this._name;
    } //-- java.lang.String getName() 

    /**
     * Method getProperty
     * 
     * @param index
     */
    public org.welnevex.objects.core.Property getProperty(
            final int index)
    throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > this._propertyList.size()) {
            throw new IndexOutOfBoundsException("getProperty: Index value '" + index + "' not in range [0.." + this._propertyList.size() + "]");
        }
        
        return (org.welnevex.objects.core.Property) _propertyList.elementAt(index);
    } //-- org.welnevex.objects.core.Property getProperty(int) 

    /**
     * Method getProperty
     * 
     */
    public org.welnevex.objects.core.Property[] getProperty()
    {
        int size = this._propertyList.size();
        // A new array is built on each call. The Property objects in it are shared with the list.
        org.welnevex.objects.core.Property[] mArray = new org.welnevex.objects.core.Property[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (org.welnevex.objects.core.Property) _propertyList.elementAt(index);
        }
        return mArray;
    } //-- org.welnevex.objects.core.Property[] getProperty() 

    /**
     * Method getPropertyCount
     * 
     */
    public int getPropertyCount()
    {
        return this._propertyList.size();
    } //-- int getPropertyCount() 

    /**
     * Returns the value of field 'sequence'.
     * 
     * @return the value of field 'sequence'.
     */
    public java.lang.String getSequence()
    {
        // Returns null when no sequence was set.
        return this._sequence;
    } //-- java.lang.String getSequence() 

    /**
     * Returns the value of field 'start'.
     * 
     * @return the value of field 'start'.
     */
    public int getStart()
    {
        // Returns 0 when setStart was never called; check hasStart to tell that apart from an
        // explicit 0.
        return this._start;
    } //-- int getStart() 

    /**
     * Method hasEnd
     * 
     */
    public boolean hasEnd()
    {
        return this._has_end;
    } //-- boolean hasEnd() 

    /**
     * Method hasStart
     * 
     */
    public boolean hasStart()
    {
        return this._has_start;
    } //-- boolean hasStart() 

    /**
     * Method isValid
     * 
     */
    public boolean isValid()
    {
        // Only ValidationException becomes false; other exceptions propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method removeAllProperty
     * 
     */
    public void removeAllProperty()
    {
        this._propertyList.removeAllElements();
    } //-- void removeAllProperty() 

    /**
     * Method removeProperty
     * 
     * @param index
     */
    public org.welnevex.objects.core.Property removeProperty(
            final int index)
    {
        // elementAt throws for a bad index before removal, so the list stays unchanged on failure.
        Object obj = this._propertyList.elementAt(index);
        // Later entries shift down by one.
        this._propertyList.removeElementAt(index);
        return (org.welnevex.objects.core.Property) obj;
    } //-- org.welnevex.objects.core.Property removeProperty(int) 

    /**
     * Sets the value of field 'description'.
     * 
     * @param description the value of field 'description'.
     */
    public void setDescription(
            final java.lang.String description)
    {
        this._description = description;
    } //-- void setDescription(java.lang.String) 

    /**
     * Sets the value of field 'end'.
     * 
     * @param end the value of field 'end'.
     */
    public void setEnd(
            final int end)
    {
        this._end = end;
        // The flag marks the end as explicit, so that an end of 0 can be told apart from "not
        // set".
        this._has_end = true;
    } //-- void setEnd(int) 

    /**
     * Sets the value of field 'name'. The field 'name' has the
     * following description: human readable name of the sequence
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final java.lang.String name)
    {
        this._name = name;
    } //-- void setName(java.lang.String) 

    /**
     * Method setProperty
     * 
     * @param index
     * @param vProperty
     */
    public void setProperty(
            final int index,
            final org.welnevex.objects.core.Property vProperty)
    throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > this._propertyList.size()) {
            throw new IndexOutOfBoundsException("setProperty: Index value '" + index + "' not in range [0.." + this._propertyList.size() + "]");
        }
        
        // Replaces in place without shifting other entries.
        this._propertyList.setElementAt(vProperty, index);
    } //-- void setProperty(int, org.welnevex.objects.core.Property) 

    /**
     * Method setProperty
     * 
     * @param propertyArray
     */
    public void setProperty(
            final org.welnevex.objects.core.Property[] propertyArray)
    {
        //-- copy array
        _propertyList.removeAllElements();
        // The list is emptied before the array is read, so a null array throws
        // NullPointerException with the list already empty. Entries are added by reference, and
        // null entries are kept.
        for (int i = 0; i < propertyArray.length; i++) {
            this._propertyList.addElement(propertyArray[i]);
        }
    } //-- void setProperty(org.welnevex.objects.core.Property[]) 

    /**
     * Sets the value of field 'sequence'.
     * 
     * @param sequence the value of field 'sequence'.
     */
    public void setSequence(
            final java.lang.String sequence)
    {
        this._sequence = sequence;
    } //-- void setSequence(java.lang.String) 

    /**
     * Sets the value of field 'start'.
     * 
     * @param start the value of field 'start'.
     */
    public void setStart(
            final int start)
    {
        this._start = start;
        // The flag marks the start as explicit, so that a start of 0 can be told apart from "not
        // set".
        this._has_start = true;
    } //-- void setStart(int) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static org.welnevex.objects.core.SequenceType unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The target class is passed to the Unmarshaller, so a successful call yields a
        // SequenceType.
        return (org.welnevex.objects.core.SequenceType) org.exolab.castor.xml.Unmarshaller.unmarshal(org.welnevex.objects.core.SequenceType.class, reader);
    } //-- org.welnevex.objects.core.SequenceType unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
