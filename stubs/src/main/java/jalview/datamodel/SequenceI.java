// Stand-in for the alignment viewer: a named sequence of residues.
package jalview.datamodel;

public interface SequenceI {
    void setSequence(String residues);

    String getName();

    String getSequence();
}
