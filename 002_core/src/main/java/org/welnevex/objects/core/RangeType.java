package org.welnevex.objects.core;

import java.util.Vector;

/**
 * Abstract class RangeType.
 * 
 */
public abstract class RangeType extends org.welnevex.client.Vobject 
        implements java.io.Serializable {

    
    //----------------/
    //- Constructors -/
    //----------------/

    public RangeType() {
        // Pos and seg lists start empty, not null, and no method here replaces them. _choiceValue
        // starts null and nothing here assigns it.
        super();
        _posList = new Vector();
        _segList = new Vector();
    }
    
    
    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Method addPos
     * 
     * 
     * 
     * @param vPos
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addPos(final org.welnevex.objects.core.Pos vPos)
        throws java.lang.IndexOutOfBoundsException
    {
        _posList.addElement(vPos);
    }

    /**
     * Method addPos
     * 
     * 
     * 
     * @param index
     * @param vPos
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addPos(final int index, final org.welnevex.objects.core.Pos vPos)
        throws java.lang.IndexOutOfBoundsException
    {
        // Shifts later positions up by one. Vector accepts index 0 to size inclusive, and index ==
        // size appends.
        _posList.insertElementAt(vPos, index);
    }

    /**
     * Method addSeg
     * 
     * 
     * 
     * @param vSeg
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addSeg(final org.welnevex.objects.core.Seg vSeg)
        throws java.lang.IndexOutOfBoundsException
    {
        _segList.addElement(vSeg);
    }

    /**
     * Method addSeg
     * 
     * 
     * 
     * @param index
     * @param vSeg
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addSeg(final int index, final org.welnevex.objects.core.Seg vSeg)
        throws java.lang.IndexOutOfBoundsException
    {
        _segList.insertElementAt(vSeg, index);
    }

    /**
     * Method enumeratePos
     * 
     * 
     * 
     * @return Enumeration
     */
    public java.util.Enumeration enumeratePos()
    {
        return _posList.elements();
    }

    /**
     * Method enumerateSeg
     * 
     * 
     * 
     * @return Enumeration
     */
    public java.util.Enumeration enumerateSeg()
    {
        return _segList.elements();
    }

    /**
     * Method equals
     * 
     * 
     * 
     * @param obj
     * @return boolean
     */
    public boolean equals(final java.lang.Object obj)
    {
        // Checks identity first, then defers to Vobject.equals. Only if that passes are the choice
        // value and both lists compared.
        if (this == obj) 
            return true;
        if (super.equals(obj)==false)
            return false;
        
        if (obj instanceof RangeType) {
        
            RangeType temp = (RangeType)obj;
            // The choice value uses its own equals. Null matches only null.
            if (this._choiceValue != null) {
                if (temp._choiceValue == null) return false;
                else if (!this._choiceValue.equals(temp._choiceValue)) 
                    return false;
            }
            else if(temp._choiceValue != null)
                return false;
            // Vector.equals compares size, then elements pairwise in order. Example: [a, b] and
            // [b, a] are not equal.
            if (this._posList != null) {
                if (temp._posList == null) return false;
                else if (!this._posList.equals(temp._posList)) 
                    return false;
            }
            else if(temp._posList != null)
                return false;
            if (this._segList != null) {
                if (temp._segList == null) return false;
                else if (!this._segList.equals(temp._segList)) 
                    return false;
            }
            else if(temp._segList != null)
                return false;
            
            return true;
        }
        return false;
    }

    /**
     * Method getChoiceValue
     * 
     * 
     * 
     * @return Object
     */
    public java.lang.Object getChoiceValue()
    {
        return this._choiceValue;
    }

    /**
     * Method getPos
     * 
     * 
     * 
     * @param index
     * @return Pos
     * @throws java.lang.IndexOutOfBoundsException
     */
    public org.welnevex.objects.core.Pos getPos(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index > _posList.size()) {
            throw new IndexOutOfBoundsException("getPos: Index value '" + index + "' not in range [0.." + _posList.size() + "]");
        }
        
        return (org.welnevex.objects.core.Pos) _posList.elementAt(index);
    }

    /**
     * Method getPos
     * 
     * 
     * 
     * @return Pos[]
     */
    public org.welnevex.objects.core.Pos[] getPos()
    {
        // A new array per call, filled in list order. Later changes to the list do not show in it.
        int size = _posList.size();
        org.welnevex.objects.core.Pos[] mArray = new org.welnevex.objects.core.Pos[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (org.welnevex.objects.core.Pos) _posList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Method getPosCount
     * 
     * 
     * 
     * @return int
     */
    public int getPosCount()
    {
        return _posList.size();
    }

    /**
     * Method getSeg
     * 
     * 
     * 
     * @param index
     * @return Seg
     * @throws java.lang.IndexOutOfBoundsException
     */
    public org.welnevex.objects.core.Seg getSeg(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index > _segList.size()) {
            throw new IndexOutOfBoundsException("getSeg: Index value '" + index + "' not in range [0.." + _segList.size() + "]");
        }
        
        return (org.welnevex.objects.core.Seg) _segList.elementAt(index);
    }

    /**
     * Method getSeg
     * 
     * 
     * 
     * @return Seg[]
     */
    public org.welnevex.objects.core.Seg[] getSeg()
    {
        int size = _segList.size();
        org.welnevex.objects.core.Seg[] mArray = new org.welnevex.objects.core.Seg[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (org.welnevex.objects.core.Seg) _segList.elementAt(index);
        }
        return mArray;
    }

    /**
     * Method getSegCount
     * 
     * 
     * 
     * @return int
     */
    public int getSegCount()
    {
        return _segList.size();
    }

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid()
    {
        // Calls validate on the runtime class, so a subclass override is the one that runs.
        try {
            this.validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method removeAllPos
     */
    public void removeAllPos()
    {
        _posList.removeAllElements();
    }

    /**
     * Method removeAllSeg
     */
    public void removeAllSeg()
    {
        _segList.removeAllElements();
    }

    /**
     * Method removePos
     * 
     * 
     * 
     * @param index
     * @return Pos
     */
    public org.welnevex.objects.core.Pos removePos(final int index)
    {
        // Reading the element first means a bad index throws before the list is touched.
        java.lang.Object obj = _posList.elementAt(index);
        _posList.removeElementAt(index);
        return (org.welnevex.objects.core.Pos) obj;
    }

    /**
     * Method removeSeg
     * 
     * 
     * 
     * @param index
     * @return Seg
     */
    public org.welnevex.objects.core.Seg removeSeg(final int index)
    {
        java.lang.Object obj = _segList.elementAt(index);
        _segList.removeElementAt(index);
        return (org.welnevex.objects.core.Seg) obj;
    }

    /**
     * Method setPos
     * 
     * 
     * 
     * @param index
     * @param vPos
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setPos(final int index, final org.welnevex.objects.core.Pos vPos)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index > _posList.size()) {
            throw new IndexOutOfBoundsException("setPos: Index value '" + index + "' not in range [0.." + _posList.size() + "]");
        }
        
        _posList.setElementAt(vPos, index);
    }

    /**
     * Method setPos
     * 
     * 
     * 
     * @param posArray
     */
    public void setPos(final org.welnevex.objects.core.Pos[] posArray)
    {
        //-- copy array
        _posList.removeAllElements();
        // The list is already cleared here, so a null array throws with the list left empty.
        for (int i = 0; i < posArray.length; i++) {
            _posList.addElement(posArray[i]);
        }
    }

    /**
     * Method setSeg
     * 
     * 
     * 
     * @param index
     * @param vSeg
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setSeg(final int index, final org.welnevex.objects.core.Seg vSeg)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index > _segList.size()) {
            throw new IndexOutOfBoundsException("setSeg: Index value '" + index + "' not in range [0.." + _segList.size() + "]");
        }
        
        _segList.setElementAt(vSeg, index);
    }

    /**
     * Method setSeg
     * 
     * 
     * 
     * @param segArray
     */
    public void setSeg(final org.welnevex.objects.core.Seg[] segArray)
    {
        //-- copy array
        _segList.removeAllElements();
        for (int i = 0; i < segArray.length; i++) {
            _segList.addElement(segArray[i]);
        }
    }

    /**
     * Method validate
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    
    //-------------/
    //- Variables -/
    //-------------/

    private java.lang.Object _choiceValue;

    /**
     * Raw Vector: only the typed add and set methods keep its elements Pos, and getPos casts on
     * every read.
     */
    private java.util.Vector _posList;

    private java.util.Vector _segList;
    
}
