package org.welnevex.client;

/**
 * Base class of all WELNEVEX objects. It holds no values of its own.
 */
public abstract class Vobject {


      //----------------/
     //- Constructors -/
    //----------------/

    public Vobject() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method equals. Each subclass calls this first and then
     * compares its own fields, so here only the class is
     * compared: objects of one class are equal at this level.
     * 
     * @param obj
     */
    public boolean equals(
            final java.lang.Object obj)
    {
        if ( this == obj )
            return true;
        
        return obj != null && obj.getClass() == this.getClass();
    } //-- boolean equals(java.lang.Object) 

}
