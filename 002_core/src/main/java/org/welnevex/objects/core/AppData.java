package org.welnevex.objects.core;

/**
 * Data held in the document on behalf of an application
 */
public class AppData extends org.welnevex.client.Vobject
implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * the data itself
     */
    private byte[] _data;


      //----------------/
     //- Constructors -/
    //----------------/

    public AppData() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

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
        
        if (obj instanceof AppData) {
        
            AppData temp = (AppData)obj;
            // The bytes are compared, not the array references.
            if (!java.util.Arrays.equals(this._data, temp._data))
                return false;
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'data'.
     * 
     * @return the value of field 'data'.
     */
    public byte[] getData()
    {
        return this._data;
    } //-- byte[] getData() 

    /**
     * Sets the value of field 'data'.
     * 
     * @param data the value of field 'data'.
     */
    public void setData(
            final byte[] data)
    {
        this._data = data;
    } //-- void setData(byte[]) 

}
