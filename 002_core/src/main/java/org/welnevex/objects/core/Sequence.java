package org.welnevex.objects.core;

import java.util.Vector;

/**
 * Sequence element describing some sequence
 */
public class Sequence extends org.welnevex.objects.core.SequenceType 
implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _id;

    private java.lang.String _dictionary;

    private java.util.Vector _dbRefList;


      //----------------/
     //- Constructors -/
    //----------------/

    public Sequence() {
        // The superclass constructor runs first and creates the property list before the dbRef
        // list is made here.
        super();
        // The list is created once and no method here replaces it, so the list methods never meet
        // a null list.
        this._dbRefList = new Vector();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addDbRef
     * 
     * @param vDbRef
     */
    public void addDbRef(
            final org.welnevex.objects.core.DbRef vDbRef)
    throws java.lang.IndexOutOfBoundsException
    {
        // Appends without checking for null or duplicates; both are kept.
        this._dbRefList.addElement(vDbRef);
    } //-- void addDbRef(org.welnevex.objects.core.DbRef) 

    /**
     * Method addDbRef
     * 
     * @param index
     * @param vDbRef
     */
    public void addDbRef(
            final int index,
            final org.welnevex.objects.core.DbRef vDbRef)
    throws java.lang.IndexOutOfBoundsException
    {
        // insertElementAt accepts 0 through size and shifts later entries up by one. Any other
        // index throws ArrayIndexOutOfBoundsException.
        this._dbRefList.insertElementAt(vDbRef, index);
    } //-- void addDbRef(int, org.welnevex.objects.core.DbRef) 

    /**
     * Method enumerateDbRef
     * 
     */
    public java.util.Enumeration enumerateDbRef()
    {
        // The Enumeration is backed by the live list, so adding or removing entries while
        // iterating changes what it yields.
        return this._dbRefList.elements();
    } //-- java.util.Enumeration enumerateDbRef() 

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
        
        // SequenceType.equals runs first and already compares start, end, sequence, name,
        // description and properties.
        if (super.equals(obj)==false)
            return false;
        
        if (obj instanceof Sequence) {
        
            Sequence temp = (Sequence)obj;
            if (this._id != null) {
                if (temp._id == null) return false;
                else if (!this._id.equals(temp._id))
                    return false;
            }
            else if (temp._id != null)
                return false;
            if (this._dictionary != null) {
                if (temp._dictionary == null) return false;
                else if (!this._dictionary.equals(temp._dictionary))
                    return false;
            }
            else if (temp._dictionary != null)
                return false;
            // Vector.equals compares element by element in order. The same entries in a different
            // order are unequal.
            if (this._dbRefList != null) {
                if (temp._dbRefList == null) return false;
                else if (!this._dbRefList.equals(temp._dbRefList))
                    return false;
            }
            else if (temp._dbRefList != null)
                return false;
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Method getDbRef
     * 
     * @param index
     */
    public org.welnevex.objects.core.DbRef getDbRef(
            final int index)
    throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > this._dbRefList.size()) {
            throw new IndexOutOfBoundsException("getDbRef: Index value '" + index + "' not in range [0.." + this._dbRefList.size() + "]");
        }
        
        return (org.welnevex.objects.core.DbRef) _dbRefList.elementAt(index);
    } //-- org.welnevex.objects.core.DbRef getDbRef(int) 

    /**
     * Method getDbRef
     * 
     */
    public org.welnevex.objects.core.DbRef[] getDbRef()
    {
        int size = this._dbRefList.size();
        // A new array is built on each call. The DbRef objects in it are the same ones held in the
        // list.
        org.welnevex.objects.core.DbRef[] mArray = new org.welnevex.objects.core.DbRef[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (org.welnevex.objects.core.DbRef) _dbRefList.elementAt(index);
        }
        return mArray;
    } //-- org.welnevex.objects.core.DbRef[] getDbRef() 

    /**
     * Method getDbRefCount
     * 
     */
    public int getDbRefCount()
    {
        return this._dbRefList.size();
    } //-- int getDbRefCount() 

    /**
     * Returns the value of field 'dictionary'.
     * 
     * @return the value of field 'dictionary'.
     */
    public java.lang.String getDictionary()
    {
        return this._dictionary;
    } //-- java.lang.String getDictionary() 

    /**
     * Returns the value of field 'id'.
     * 
     * @return the value of field 'id'.
     */
    public java.lang.String getId()
    {
        return this._id;
    } //-- java.lang.String getId() 

    /**
     * Method isValid
     * 
     */
    public boolean isValid()
    {
        try {
            // Only ValidationException becomes false; other exceptions propagate.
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
     * Method removeAllDbRef
     * 
     */
    public void removeAllDbRef()
    {
        this._dbRefList.removeAllElements();
    } //-- void removeAllDbRef() 

    /**
     * Method removeDbRef
     * 
     * @param index
     */
    public org.welnevex.objects.core.DbRef removeDbRef(
            final int index)
    {
        // elementAt throws for a bad index before anything is removed, so a failed call leaves the
        // list unchanged.
        Object obj = this._dbRefList.elementAt(index);
        // Later entries shift down by one. An index taken before this call then points one entry
        // further on.
        this._dbRefList.removeElementAt(index);
        return (org.welnevex.objects.core.DbRef) obj;
    } //-- org.welnevex.objects.core.DbRef removeDbRef(int) 

    /**
     * Method setDbRef
     * 
     * @param index
     * @param vDbRef
     */
    public void setDbRef(
            final int index,
            final org.welnevex.objects.core.DbRef vDbRef)
    throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > this._dbRefList.size()) {
            throw new IndexOutOfBoundsException("setDbRef: Index value '" + index + "' not in range [0.." + this._dbRefList.size() + "]");
        }
        
        // Replaces in place without shifting any other entry.
        this._dbRefList.setElementAt(vDbRef, index);
    } //-- void setDbRef(int, org.welnevex.objects.core.DbRef) 

    /**
     * Method setDbRef
     * 
     * @param dbRefArray
     */
    public void setDbRef(
            final org.welnevex.objects.core.DbRef[] dbRefArray)
    {
        //-- copy array
        _dbRefList.removeAllElements();
        // The list is emptied before the array is read, so a null array throws
        // NullPointerException with the list already empty. Entries are added by reference, and
        // null entries are kept.
        for (int i = 0; i < dbRefArray.length; i++) {
            this._dbRefList.addElement(dbRefArray[i]);
        }
    } //-- void setDbRef(org.welnevex.objects.core.DbRef[]) 

    /**
     * Sets the value of field 'dictionary'.
     * 
     * @param dictionary the value of field 'dictionary'.
     */
    public void setDictionary(
            final java.lang.String dictionary)
    {
        this._dictionary = dictionary;
    } //-- void setDictionary(java.lang.String) 

    /**
     * Sets the value of field 'id'.
     * 
     * @param id the value of field 'id'.
     */
    public void setId(
            final java.lang.String id)
    {
        this._id = id;
    } //-- void setId(java.lang.String) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static org.welnevex.objects.core.SequenceType unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // A Sequence is returned under the declared type SequenceType, so callers that need the
        // subtype must cast.
        return (org.welnevex.objects.core.Sequence) org.exolab.castor.xml.Unmarshaller.unmarshal(org.welnevex.objects.core.Sequence.class, reader);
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
