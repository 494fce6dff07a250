package org.welnevex.objects.core;

/**
 * A single position in a sequence
 */
public class Pos extends org.welnevex.client.Vobject
implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private int _position;

    /**
     * keeps track of state for field: _position
     */
    private boolean _has_position;


      //----------------/
     //- Constructors -/
    //----------------/

    public Pos() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deletePosition
     * 
     */
    public void deletePosition()
    {
        this._has_position= false;
    } //-- void deletePosition() 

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
        
        if (super.equals(obj)==false)
            return false;
        
        if (obj instanceof Pos) {
        
            Pos temp = (Pos)obj;
            if (this._position != temp._position)
                return false;
            if (this._has_position != temp._has_position)
                return false;
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'position'.
     * 
     * @return the value of field 'position'.
     */
    public int getPosition()
    {
        return this._position;
    } //-- int getPosition() 

    /**
     * Method hasPosition
     * 
     */
    public boolean hasPosition()
    {
        return this._has_position;
    } //-- boolean hasPosition() 

    /**
     * Sets the value of field 'position'.
     * 
     * @param position the value of field 'position'.
     */
    public void setPosition(
            final int position)
    {
        this._position = position;
        this._has_position = true;
    } //-- void setPosition(int) 

}
