// Stand-in for the alignment viewer: a named sequence of residues.
package jalview.datamodel;

public class Sequence implements SequenceI {
    private String name;
    private String residues;

    public Sequence(String name, String residues) {
        this.name = name;
        this.residues = residues;
    }

    public void setSequence(String residues) {
        this.residues = residues;
    }

    public String getName() {
        return name;
    }

    public String getSequence() {
        return residues;
    }
}
