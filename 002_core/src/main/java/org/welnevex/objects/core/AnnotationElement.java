package org.welnevex.objects.core;

/**
 * Annotation of a single position
 */
public class AnnotationElement extends org.welnevex.client.Vobject
implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private int _position;

    /**
     * keeps track of state for field: _position
     */
    private boolean _has_position;

    private java.lang.String _description;


      //----------------/
     //- Constructors -/
    //----------------/

    public AnnotationElement() {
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
        
        if (obj instanceof AnnotationElement) {
        
            AnnotationElement temp = (AnnotationElement)obj;
            if (this._position != temp._position)
                return false;
            if (this._has_position != temp._has_position)
                return false;
            if (this._description != null) {
                if (temp._description == null) return false;
                else if (!this._description.equals(temp._description))
                    return false;
            }
            else if (temp._description != null)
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
        return this._description;
    } //-- java.lang.String getDescription() 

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
