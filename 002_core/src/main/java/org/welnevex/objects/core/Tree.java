package org.welnevex.objects.core;

import java.util.Vector;

/**
 * Represents a phylogenetic tree
 */
public class Tree extends org.welnevex.client.Vobject
implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _id;

    private boolean _modifiable;

    /**
     * keeps track of state for field: _modifiable
     */
    private boolean _has_modifiable;

    private java.lang.String _title;

    private java.util.Vector _newickList;

    private java.util.Vector _propertyList;

    private org.welnevex.objects.core.Provenance _provenance;


      //----------------/
     //- Constructors -/
    //----------------/

    public Tree() {
        super();
        // defaults to true without marking the field as explicitly set
        this._modifiable = true;
        // Both lists are created once here and no method replaces them, so the list methods never
        // meet a null list.
        this._newickList = new Vector();
        this._propertyList = new Vector();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addNewick
     * 
     * @param vNewick
     */
    public void addNewick(
            final org.welnevex.objects.core.Newick vNewick)
    throws java.lang.IndexOutOfBoundsException
    {
        // Appends without checking for null or duplicates; both are kept.
        this._newickList.addElement(vNewick);
    } //-- void addNewick(org.welnevex.objects.core.Newick) 

    /**
     * Method addNewick
     * 
     * @param index
     * @param vNewick
     */
    public void addNewick(
            final int index,
            final org.welnevex.objects.core.Newick vNewick)
    throws java.lang.IndexOutOfBoundsException
    {
        // insertElementAt accepts 0 through size and shifts later entries up by one. Any other
        // index throws ArrayIndexOutOfBoundsException.
        this._newickList.insertElementAt(vNewick, index);
    } //-- void addNewick(int, org.welnevex.objects.core.Newick) 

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
        // Same index range and shifting as addNewick(int, Newick).
        this._propertyList.insertElementAt(vProperty, index);
    } //-- void addProperty(int, org.welnevex.objects.core.Property) 

    /**
     * Method deleteModifiable
     * 
     */
    public void deleteModifiable()
    {
        // Only the flag is cleared. getModifiable still returns the last value, which is true
        // unless setModifiable(false) was called.
        this._has_modifiable= false;
    } //-- void deleteModifiable() 

    /**
     * Method enumerateNewick
     * 
     */
    public java.util.Enumeration enumerateNewick()
    {
        // The Enumeration is backed by the live list, so changes made while iterating show up in
        // it.
        return this._newickList.elements();
    } //-- java.util.Enumeration enumerateNewick() 

    /**
     * Method enumerateProperty
     * 
     */
    public java.util.Enumeration enumerateProperty()
    {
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
        
        if (obj instanceof Tree) {
        
            Tree temp = (Tree)obj;
            if (this._id != null) {
                if (temp._id == null) return false;
                else if (!this._id.equals(temp._id))
                    return false;
            }
            else if (temp._id != null)
                return false;
            // A new Tree and one given setModifiable(true) both hold true here, yet they are
            // unequal because only the second has the flag set.
            if (this._modifiable != temp._modifiable)
                return false;
            if (this._has_modifiable != temp._has_modifiable)
                return false;
            if (this._title != null) {
                if (temp._title == null) return false;
                else if (!this._title.equals(temp._title))
                    return false;
            }
            else if (temp._title != null)
                return false;
            // Vector.equals compares the trees in order, so the same Newick entries in a different
            // order are unequal.
            if (this._newickList != null) {
                if (temp._newickList == null) return false;
                else if (!this._newickList.equals(temp._newickList))
                    return false;
            }
            else if (temp._newickList != null)
                return false;
            if (this._propertyList != null) {
                if (temp._propertyList == null) return false;
                else if (!this._propertyList.equals(temp._propertyList))
                    return false;
            }
            else if (temp._propertyList != null)
                return false;
            // Provenance is compared with its own equals, so its contents decide the result, not
            // its identity.
            if (this._provenance != null) {
                if (temp._provenance == null) return false;
                else if (!this._provenance.equals(temp._provenance))
                    return false;
            }
            else if (temp._provenance != null)
                return false;
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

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
     * Returns the value of field 'modifiable'.
     * 
     * @return the value of field 'modifiable'.
     */
    public boolean getModifiable()
    {
        // A fresh Tree returns true here even though hasModifiable reports false.
        return this._modifiable;
    } //-- boolean getModifiable() 

    /**
     * Method getNewick
     * 
     * @param index
     */
    public org.welnevex.objects.core.Newick getNewick(
            final int index)
    throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > this._newickList.size()) {
            throw new IndexOutOfBoundsException("getNewick: Index value '" + index + "' not in range [0.." + this._newickList.size() + "]");
        }
        
        return (org.welnevex.objects.core.Newick) _newickList.elementAt(index);
    } //-- org.welnevex.objects.core.Newick getNewick(int) 

    /**
     * Method getNewick
     * 
     */
    public org.welnevex.objects.core.Newick[] getNewick()
    {
        int size = this._newickList.size();
        // A new array is built on each call. The Newick objects in it are shared with the list.
        org.welnevex.objects.core.Newick[] mArray = new org.welnevex.objects.core.Newick[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (org.welnevex.objects.core.Newick) _newickList.elementAt(index);
        }
        return mArray;
    } //-- org.welnevex.objects.core.Newick[] getNewick() 

    /**
     * Method getNewickCount
     * 
     */
    public int getNewickCount()
    {
        return this._newickList.size();
    } //-- int getNewickCount() 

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
     * Returns the value of field 'provenance'.
     * 
     * @return the value of field 'provenance'.
     */
    public org.welnevex.objects.core.Provenance getProvenance()
    {
        // Returns null when no provenance was set; the constructor does not create one.
        return this._provenance;
    } //-- org.welnevex.objects.core.Provenance getProvenance() 

    /**
     * Returns the value of field 'title'.
     * 
     * @return the value of field 'title'.
     */
    public java.lang.String getTitle()
    {
        return this._title;
    } //-- java.lang.String getTitle() 

    /**
     * Method hasModifiable
     * 
     */
    public boolean hasModifiable()
    {
        return this._has_modifiable;
    } //-- boolean hasModifiable() 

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
     * Method removeAllNewick
     * 
     */
    public void removeAllNewick()
    {
        this._newickList.removeAllElements();
    } //-- void removeAllNewick() 

    /**
     * Method removeAllProperty
     * 
     */
    public void removeAllProperty()
    {
        this._propertyList.removeAllElements();
    } //-- void removeAllProperty() 

    /**
     * Method removeNewick
     * 
     * @param index
     */
    public org.welnevex.objects.core.Newick removeNewick(
            final int index)
    {
        // elementAt throws for a bad index before removal, so the list stays unchanged on failure.
        Object obj = this._newickList.elementAt(index);
        // Later entries shift down by one, so an index taken before this call then points one
        // entry further on.
        this._newickList.removeElementAt(index);
        return (org.welnevex.objects.core.Newick) obj;
    } //-- org.welnevex.objects.core.Newick removeNewick(int) 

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
        this._propertyList.removeElementAt(index);
        return (org.welnevex.objects.core.Property) obj;
    } //-- org.welnevex.objects.core.Property removeProperty(int) 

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
     * Sets the value of field 'modifiable'.
     * 
     * @param modifiable the value of field 'modifiable'.
     */
    public void setModifiable(
            final boolean modifiable)
    {
        this._modifiable = modifiable;
        // Once set, the flag stays true until deleteModifiable, even when the value set equals the
        // default true.
        this._has_modifiable = true;
    } //-- void setModifiable(boolean) 

    /**
     * Method setNewick
     * 
     * @param index
     * @param vNewick
     */
    public void setNewick(
            final int index,
            final org.welnevex.objects.core.Newick vNewick)
    throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > this._newickList.size()) {
            throw new IndexOutOfBoundsException("setNewick: Index value '" + index + "' not in range [0.." + this._newickList.size() + "]");
        }
        
        // Replaces in place without shifting other entries.
        this._newickList.setElementAt(vNewick, index);
    } //-- void setNewick(int, org.welnevex.objects.core.Newick) 

    /**
     * Method setNewick
     * 
     * @param newickArray
     */
    public void setNewick(
            final org.welnevex.objects.core.Newick[] newickArray)
    {
        //-- copy array
        _newickList.removeAllElements();
        // The list is emptied before the array is read, so a null array throws
        // NullPointerException with the list already empty. Entries are added by reference, and
        // null entries are kept.
        for (int i = 0; i < newickArray.length; i++) {
            this._newickList.addElement(newickArray[i]);
        }
    } //-- void setNewick(org.welnevex.objects.core.Newick[]) 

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
        // The list is emptied before the array is read, so a null array leaves the list empty and
        // throws NullPointerException.
        for (int i = 0; i < propertyArray.length; i++) {
            this._propertyList.addElement(propertyArray[i]);
        }
    } //-- void setProperty(org.welnevex.objects.core.Property[]) 

    /**
     * Sets the value of field 'provenance'.
     * 
     * @param provenance the value of field 'provenance'.
     */
    public void setProvenance(
            final org.welnevex.objects.core.Provenance provenance)
    {
        // The reference is stored as given, so later changes to that Provenance object show
        // through this Tree.
        this._provenance = provenance;
    } //-- void setProvenance(org.welnevex.objects.core.Provenance) 

    /**
     * Sets the value of field 'title'.
     * 
     * @param title the value of field 'title'.
     */
    public void setTitle(
            final java.lang.String title)
    {
        this._title = title;
    } //-- void setTitle(java.lang.String) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static org.welnevex.objects.core.Tree unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The target class is passed to the Unmarshaller, so a successful call yields a Tree.
        return (org.welnevex.objects.core.Tree) org.exolab.castor.xml.Unmarshaller.unmarshal(org.welnevex.objects.core.Tree.class, reader);
    } //-- org.welnevex.objects.core.Tree unmarshal(java.io.Reader) 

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
