package org.welnevex.objects.core;

import java.util.Vector;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Root object for all data held in a WELNEVEX instance. Abstract
 *  object Vobject Sequence SequenceSet Alignment Phylogenies
 *  Sequence Annotation Object Sequence features Other Annotations
 *  Welnevex objects
 * 
 */
public class DataSet extends org.welnevex.client.Vobject 		implements java.io.Serializable
{


      //----------------------------/
     //- Class/Member Variables -/
    //----------------------------/

    /**
     * User defined ID
     * 
     */
    private java.lang.String _id;

    /**
     * An Object containing information about the sequences present
     *  in the dataset
     * 
     */
    private java.util.Vector _sequenceList;

    /**
     * Annotation to a sequence in a data set
     * 
     */
    private java.util.Vector _dataSetAnnotationsList;

    /**
     * An Object containing information about the alignments
     *  contained in the dataset
     * 
     */
    private java.util.Vector _alignmentList;

    /**
     * An Object containing information about the trees contained
     *  in the dataset
     * 
     */
    private java.util.Vector _treeList;

    /**
     * Data describing the source of this data set including any
     *  processing applied. Also includes immediate child Provenience
     *  - previous links with age etc. Child nodes of tree list.
     * 
     */
    private org.welnevex.objects.core.Provenance _provenance;


      //----------------/
     //- Constructors -/
    //----------------/

    public DataSet() {
        // All four lists start empty, and no method here reassigns them. So counts,
        // enumerations and the array getters never meet a null list, and the null branches in
        // equals are never reached.
        super();
        this._sequenceList = new Vector();
        this._dataSetAnnotationsList = new Vector();
        this._alignmentList = new Vector();
        this._treeList = new Vector();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addAlignment
     * 
     * @param vAlignment
     */
    public void addAlignment(org.welnevex.objects.core.Alignment vAlignment)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end. Vector accepts null, so a null element is stored and later appears
        // as a null entry in the array getter.
        this._alignmentList.addElement(vAlignment);
    } //-- void addAlignment(org.welnevex.objects.core.Alignment) 

    /**
     * Method addAlignment
     * 
     * @param index
     * @param vAlignment
     */
    public void addAlignment(int index, org.welnevex.objects.core.Alignment vAlignment)
        throws java.lang.IndexOutOfBoundsException
    {
        // Valid positions run from 0 to the current size. An index equal to the size appends, and
        // later elements shift up by one. Any other index makes Vector throw
        // ArrayIndexOutOfBoundsException, a subclass of the declared exception.
        this._alignmentList.insertElementAt(vAlignment, index);
    } //-- void addAlignment(int, org.welnevex.objects.core.Alignment) 

    /**
     * Method addDataSetAnnotations
     * 
     * @param vDataSetAnnotations
     */
    public void addDataSetAnnotations(org.welnevex.objects.core.DataSetAnnotations vDataSetAnnotations)
        throws java.lang.IndexOutOfBoundsException
    {
        this._dataSetAnnotationsList.addElement(vDataSetAnnotations);
    } //-- void addDataSetAnnotations(org.welnevex.objects.core.DataSetAnnotations) 

    /**
     * Method addDataSetAnnotations
     * 
     * @param index
     * @param vDataSetAnnotations
     */
    public void addDataSetAnnotations(int index, org.welnevex.objects.core.DataSetAnnotations vDataSetAnnotations)
        throws java.lang.IndexOutOfBoundsException
    {
        // Same position rule as addAlignment: 0 to size, later elements shift up, out of range
        // throws ArrayIndexOutOfBoundsException.
        this._dataSetAnnotationsList.insertElementAt(vDataSetAnnotations, index);
    } //-- void addDataSetAnnotations(int, org.welnevex.objects.core.DataSetAnnotations) 

    /**
     * Method addSequence
     * 
     * @param vSequence
     */
    public void addSequence(org.welnevex.objects.core.Sequence vSequence)
        throws java.lang.IndexOutOfBoundsException
    {
        this._sequenceList.addElement(vSequence);
    } //-- void addSequence(org.welnevex.objects.core.Sequence) 

    /**
     * Method addSequence
     * 
     * @param index
     * @param vSequence
     */
    public void addSequence(int index, org.welnevex.objects.core.Sequence vSequence)
        throws java.lang.IndexOutOfBoundsException
    {
        // Same position rule: 0 to size inclusive. For example, with 3 sequences, index 3 appends
        // and index 4 throws.
        this._sequenceList.insertElementAt(vSequence, index);
    } //-- void addSequence(int, org.welnevex.objects.core.Sequence) 

    /**
     * Method addTree
     * 
     * @param vTree
     */
    public void addTree(org.welnevex.objects.core.Tree vTree)
        throws java.lang.IndexOutOfBoundsException
    {
        this._treeList.addElement(vTree);
    } //-- void addTree(org.welnevex.objects.core.Tree) 

    /**
     * Method addTree
     * 
     * @param index
     * @param vTree
     */
    public void addTree(int index, org.welnevex.objects.core.Tree vTree)
        throws java.lang.IndexOutOfBoundsException
    {
        // Same position rule as the other indexed adds: 0 to size, later trees shift up by one.
        this._treeList.insertElementAt(vTree, index);
    } //-- void addTree(int, org.welnevex.objects.core.Tree) 

    /**
     * Method enumerateAlignment
     */
    public java.util.Enumeration enumerateAlignment()
    {
        // The enumeration reads the live list and is not fail-fast. Adding or removing while
        // enumerating can skip or repeat elements without any error.
        return _alignmentList.elements();
    } //-- java.util.Enumeration enumerateAlignment() 

    /**
     * Method enumerateDataSetAnnotations
     */
    public java.util.Enumeration enumerateDataSetAnnotations()
    {
        return _dataSetAnnotationsList.elements();
    } //-- java.util.Enumeration enumerateDataSetAnnotations() 

    /**
     * Method enumerateSequence
     */
    public java.util.Enumeration enumerateSequence()
    {
        return _sequenceList.elements();
    } //-- java.util.Enumeration enumerateSequence() 

    /**
     * Method enumerateTree
     */
    public java.util.Enumeration enumerateTree()
    {
        return _treeList.elements();
    } //-- java.util.Enumeration enumerateTree() 

    /**
     * Method equals
     * 
     * @param obj
     */
    public boolean equals(java.lang.Object obj)
    {
        if ( this == obj )
            return true;
        
        // Fields held by Vobject are compared first. This class's own fields are checked only when
        // those match.
        if (super.equals(obj)==false)
            return false;
        
        if (obj instanceof DataSet) {
        
            DataSet temp = (DataSet)obj;
            if (this._id != null) {
                if (temp._id == null) return false;
                else if (!(this._id.equals(temp._id))) 
                    return false;
            }
            else if (temp._id != null)
                return false;
            // Vector equality compares element by element in order. The same sequences in a
            // different order make two data sets unequal.
            if (this._sequenceList != null) {
                if (temp._sequenceList == null) return false;
                else if (!(this._sequenceList.equals(temp._sequenceList))) 
                    return false;
            }
            else if (temp._sequenceList != null)
                return false;
            if (this._dataSetAnnotationsList != null) {
                if (temp._dataSetAnnotationsList == null) return false;
                else if (!(this._dataSetAnnotationsList.equals(temp._dataSetAnnotationsList))) 
                    return false;
            }
            else if (temp._dataSetAnnotationsList != null)
                return false;
            if (this._alignmentList != null) {
                if (temp._alignmentList == null) return false;
                else if (!(this._alignmentList.equals(temp._alignmentList))) 
                    return false;
            }
            else if (temp._alignmentList != null)
                return false;
            if (this._treeList != null) {
                if (temp._treeList == null) return false;
                else if (!(this._treeList.equals(temp._treeList))) 
                    return false;
            }
            else if (temp._treeList != null)
                return false;
            // Provenance is optional. Two data sets that both lack it count as equal on this
            // field.
            if (this._provenance != null) {
                if (temp._provenance == null) return false;
                else if (!(this._provenance.equals(temp._provenance))) 
                    return false;
            }
            else if (temp._provenance != null)
                return false;
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Method getAlignment
     * 
     * @param index
     */
    public org.welnevex.objects.core.Alignment getAlignment(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._alignmentList.size())) {
            throw new IndexOutOfBoundsException("getAlignment: Index value '" + index + "' not in range [0.." + this._alignmentList.size() + "]");
        }
        
        return (org.welnevex.objects.core.Alignment) _alignmentList.elementAt(index);
    } //-- org.welnevex.objects.core.Alignment getAlignment(int) 

    /**
     * Method getAlignment
     */
    public org.welnevex.objects.core.Alignment[] getAlignment()
    {
        // Returns a new array sized to the current count, with zero length when the list is empty.
        // The array is a copy, but its entries are the same objects the list holds.
        int size = _alignmentList.size();
        org.welnevex.objects.core.Alignment[] mArray = new org.welnevex.objects.core.Alignment[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (org.welnevex.objects.core.Alignment) _alignmentList.elementAt(index);
        }
        return mArray;
    } //-- org.welnevex.objects.core.Alignment[] getAlignment() 

    /**
     * Method getAlignmentCount
     */
    public int getAlignmentCount()
    {
        // This is the size used by the array getter. Valid positions for removeAlignment run from
        // 0 to one less than this.
        return this._alignmentList.size();
    } //-- int getAlignmentCount() 

    /**
     * Method getDataSetAnnotations
     * 
     * @param index
     */
    public org.welnevex.objects.core.DataSetAnnotations getDataSetAnnotations(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._dataSetAnnotationsList.size())) {
            throw new IndexOutOfBoundsException("getDataSetAnnotations: Index value '" + index + "' not in range [0.." + this._dataSetAnnotationsList.size() + "]");
        }
        
        return (org.welnevex.objects.core.DataSetAnnotations) _dataSetAnnotationsList.elementAt(index);
    } //-- org.welnevex.objects.core.DataSetAnnotations getDataSetAnnotations(int) 

    /**
     * Method getDataSetAnnotations
     */
    public org.welnevex.objects.core.DataSetAnnotations[] getDataSetAnnotations()
    {
        int size = _dataSetAnnotationsList.size();
        org.welnevex.objects.core.DataSetAnnotations[] mArray = new org.welnevex.objects.core.DataSetAnnotations[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (org.welnevex.objects.core.DataSetAnnotations) _dataSetAnnotationsList.elementAt(index);
        }
        return mArray;
    } //-- org.welnevex.objects.core.DataSetAnnotations[] getDataSetAnnotations() 

    /**
     * Method getDataSetAnnotationsCount
     */
    public int getDataSetAnnotationsCount()
    {
        return this._dataSetAnnotationsList.size();
    } //-- int getDataSetAnnotationsCount() 

    /**
     * Returns the value of field 'id'. The field 'id' has the
     * following description: User defined ID
     * 
     * 
     * @return the value of field 'Id'.
     */
    public java.lang.String getId()
    {
        return this._id;
    } //-- java.lang.String getId() 

    /**
     * Returns the value of field 'provenance'. The field
     * 'provenance' has the following description: Data describing
     * the source of this data set including any processing
     * applied. Also includes immediate child Provenience -
     * previous links with age etc. Child nodes of tree list.
     * 
     * 
     * @return the value of field 'Provenance'.
     */
    public org.welnevex.objects.core.Provenance getProvenance()
    {
        return this._provenance;
    } //-- org.welnevex.objects.core.Provenance getProvenance() 

    /**
     * Method getSequence
     * 
     * @param index
     */
    public org.welnevex.objects.core.Sequence getSequence(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._sequenceList.size())) {
            throw new IndexOutOfBoundsException("getSequence: Index value '" + index + "' not in range [0.." + this._sequenceList.size() + "]");
        }
        
        return (org.welnevex.objects.core.Sequence) _sequenceList.elementAt(index);
    } //-- org.welnevex.objects.core.Sequence getSequence(int) 

    /**
     * Method getSequence
     */
    public org.welnevex.objects.core.Sequence[] getSequence()
    {
        int size = _sequenceList.size();
        org.welnevex.objects.core.Sequence[] mArray = new org.welnevex.objects.core.Sequence[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (org.welnevex.objects.core.Sequence) _sequenceList.elementAt(index);
        }
        return mArray;
    } //-- org.welnevex.objects.core.Sequence[] getSequence() 

    /**
     * Method getSequenceCount
     */
    public int getSequenceCount()
    {
        return this._sequenceList.size();
    } //-- int getSequenceCount() 

    /**
     * Method getTree
     * 
     * @param index
     */
    public org.welnevex.objects.core.Tree getTree(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._treeList.size())) {
            throw new IndexOutOfBoundsException("getTree: Index value '" + index + "' not in range [0.." + this._treeList.size() + "]");
        }
        
        return (org.welnevex.objects.core.Tree) _treeList.elementAt(index);
    } //-- org.welnevex.objects.core.Tree getTree(int) 

    /**
     * Method getTree
     */
    public org.welnevex.objects.core.Tree[] getTree()
    {
        int size = _treeList.size();
        org.welnevex.objects.core.Tree[] mArray = new org.welnevex.objects.core.Tree[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (org.welnevex.objects.core.Tree) _treeList.elementAt(index);
        }
        return mArray;
    } //-- org.welnevex.objects.core.Tree[] getTree() 

    /**
     * Method getTreeCount
     */
    public int getTreeCount()
    {
        return this._treeList.size();
    } //-- int getTreeCount() 

    /**
     * Method isValid
     */
    public boolean isValid()
    {
        // A ValidationException becomes false. Any other exception thrown by validate propagates.
        try {
            this.validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method removeAlignment
     * 
     * @param index
     */
    public org.welnevex.objects.core.Alignment removeAlignment(int index)
    {
        // The element is read before removal, so an invalid index throws
        // ArrayIndexOutOfBoundsException and leaves the list unchanged. Elements after it shift
        // down by one.
        java.lang.Object obj = this._alignmentList.elementAt(index);
        this._alignmentList.removeElementAt(index);
        return (org.welnevex.objects.core.Alignment) obj;
    } //-- org.welnevex.objects.core.Alignment removeAlignment(int) 

    /**
     * Method removeAllAlignment
     */
    public void removeAllAlignment()
    {
        // The existing Vector is emptied rather than replaced, so an enumeration taken earlier now
        // sees an empty list.
        this._alignmentList.removeAllElements();
    } //-- void removeAllAlignment() 

    /**
     * Method removeAllDataSetAnnotations
     */
    public void removeAllDataSetAnnotations()
    {
        this._dataSetAnnotationsList.removeAllElements();
    } //-- void removeAllDataSetAnnotations() 

    /**
     * Method removeAllSequence
     */
    public void removeAllSequence()
    {
        this._sequenceList.removeAllElements();
    } //-- void removeAllSequence() 

    /**
     * Method removeAllTree
     */
    public void removeAllTree()
    {
        this._treeList.removeAllElements();
    } //-- void removeAllTree() 

    /**
     * Method removeDataSetAnnotations
     * 
     * @param index
     */
    public org.welnevex.objects.core.DataSetAnnotations removeDataSetAnnotations(int index)
    {
        // An invalid index throws before anything is removed. Later annotations move down one
        // position.
        java.lang.Object obj = this._dataSetAnnotationsList.elementAt(index);
        this._dataSetAnnotationsList.removeElementAt(index);
        return (org.welnevex.objects.core.DataSetAnnotations) obj;
    } //-- org.welnevex.objects.core.DataSetAnnotations removeDataSetAnnotations(int) 

    /**
     * Method removeSequence
     * 
     * @param index
     */
    public org.welnevex.objects.core.Sequence removeSequence(int index)
    {
        // An invalid index throws with the list unchanged. Later sequences move down one position.
        java.lang.Object obj = this._sequenceList.elementAt(index);
        this._sequenceList.removeElementAt(index);
        return (org.welnevex.objects.core.Sequence) obj;
    } //-- org.welnevex.objects.core.Sequence removeSequence(int) 

    /**
     * Method removeTree
     * 
     * @param index
     */
    public org.welnevex.objects.core.Tree removeTree(int index)
    {
        // An invalid index throws with the list unchanged. Later trees move down one position.
        java.lang.Object obj = this._treeList.elementAt(index);
        this._treeList.removeElementAt(index);
        return (org.welnevex.objects.core.Tree) obj;
    } //-- org.welnevex.objects.core.Tree removeTree(int) 

    /**
     * Method setAlignment
     * 
     * @param index
     * @param vAlignment
     */
    public void setAlignment(int index, org.welnevex.objects.core.Alignment vAlignment)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._alignmentList.size())) {
            throw new IndexOutOfBoundsException("setAlignment: Index value '" + index + "' not in range [0.." + this._alignmentList.size() + "]");
        }
        
        // Replaces the element in place. The list never grows here.
        this._alignmentList.setElementAt(vAlignment, index);
    } //-- void setAlignment(int, org.welnevex.objects.core.Alignment) 

    /**
     * Method setAlignment
     * 
     * @param alignmentArray
     */
    public void setAlignment(org.welnevex.objects.core.Alignment[] alignmentArray)
    {
        //-- copy array
        _alignmentList.removeAllElements();
        // The list was already cleared, so a null array throws NullPointerException and leaves the
        // list empty. Elements are copied by reference in array order, and null entries are kept.
        for (int i = 0; i < alignmentArray.length; i++) {
            _alignmentList.addElement(alignmentArray[i]);
        }
    } //-- void setAlignment(org.welnevex.objects.core.Alignment[]) 

    /**
     * Method setDataSetAnnotations
     * 
     * @param index
     * @param vDataSetAnnotations
     */
    public void setDataSetAnnotations(int index, org.welnevex.objects.core.DataSetAnnotations vDataSetAnnotations)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._dataSetAnnotationsList.size())) {
            throw new IndexOutOfBoundsException("setDataSetAnnotations: Index value '" + index + "' not in range [0.." + this._dataSetAnnotationsList.size() + "]");
        }
        
        // Replaces in place without changing the count.
        this._dataSetAnnotationsList.setElementAt(vDataSetAnnotations, index);
    } //-- void setDataSetAnnotations(int, org.welnevex.objects.core.DataSetAnnotations) 

    /**
     * Method setDataSetAnnotations
     * 
     * @param dataSetAnnotationsArray
     */
    public void setDataSetAnnotations(org.welnevex.objects.core.DataSetAnnotations[] dataSetAnnotationsArray)
    {
        //-- copy array
        _dataSetAnnotationsList.removeAllElements();
        // Clearing happens first, so a null array leaves no annotations and throws
        // NullPointerException. Otherwise the entries are copied in order.
        for (int i = 0; i < dataSetAnnotationsArray.length; i++) {
            _dataSetAnnotationsList.addElement(dataSetAnnotationsArray[i]);
        }
    } //-- void setDataSetAnnotations(org.welnevex.objects.core.DataSetAnnotations[]) 

    /**
     * Sets the value of field 'id'. The field 'id' has the
     * following description: User defined ID
     * 
     * 
     * @param id the value of field 'id'.
     */
    public void setId(java.lang.String id)
    {
        this._id = id;
    } //-- void setId(java.lang.String) 

    /**
     * Sets the value of field 'provenance'. The field 'provenance'
     * has the following description: Data describing the source of
     * this data set including any processing applied. Also
     * includes immediate child Provenience - previous links with
     * age etc. Child nodes of tree list.
     * 
     * 
     * @param provenance the value of field 'provenance'.
     */
    public void setProvenance(org.welnevex.objects.core.Provenance provenance)
    {
        this._provenance = provenance;
    } //-- void setProvenance(org.welnevex.objects.core.Provenance) 

    /**
     * Method setSequence
     * 
     * @param index
     * @param vSequence
     */
    public void setSequence(int index, org.welnevex.objects.core.Sequence vSequence)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._sequenceList.size())) {
            throw new IndexOutOfBoundsException("setSequence: Index value '" + index + "' not in range [0.." + this._sequenceList.size() + "]");
        }
        
        // Replaces in place without changing the count.
        this._sequenceList.setElementAt(vSequence, index);
    } //-- void setSequence(int, org.welnevex.objects.core.Sequence) 

    /**
     * Method setSequence
     * 
     * @param sequenceArray
     */
    public void setSequence(org.welnevex.objects.core.Sequence[] sequenceArray)
    {
        //-- copy array
        _sequenceList.removeAllElements();
        // Clearing happens first, so a null array leaves no sequences and throws
        // NullPointerException. Otherwise the entries are copied in order.
        for (int i = 0; i < sequenceArray.length; i++) {
            _sequenceList.addElement(sequenceArray[i]);
        }
    } //-- void setSequence(org.welnevex.objects.core.Sequence[]) 

    /**
     * Method setTree
     * 
     * @param index
     * @param vTree
     */
    public void setTree(int index, org.welnevex.objects.core.Tree vTree)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._treeList.size())) {
            throw new IndexOutOfBoundsException("setTree: Index value '" + index + "' not in range [0.." + this._treeList.size() + "]");
        }
        
        // Replaces in place without changing the count.
        this._treeList.setElementAt(vTree, index);
    } //-- void setTree(int, org.welnevex.objects.core.Tree) 

    /**
     * Method setTree
     * 
     * @param treeArray
     */
    public void setTree(org.welnevex.objects.core.Tree[] treeArray)
    {
        //-- copy array
        _treeList.removeAllElements();
        // Clearing happens first, so a null array leaves no trees and throws
        // NullPointerException. Otherwise the entries are copied in order.
        for (int i = 0; i < treeArray.length; i++) {
            _treeList.addElement(treeArray[i]);
        }
    } //-- void setTree(org.welnevex.objects.core.Tree[]) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static org.welnevex.objects.core.DataSet unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast throws ClassCastException if the document root maps to a class other than
        // DataSet.
        return (org.welnevex.objects.core.DataSet) Unmarshaller.unmarshal(org.welnevex.objects.core.DataSet.class, reader);
    } //-- org.welnevex.objects.core.DataSet unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        Validator validator = new Validator();
        // A new Validator is built on each call. Failures come back as ValidationException.
        validator.validate(this);
    } //-- void validate() 

}
