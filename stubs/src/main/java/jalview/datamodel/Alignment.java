// Stand-in for the alignment viewer: the sequences shown together in one frame.
package jalview.datamodel;

public class Alignment {
    private SequenceI[] sequences;

    public Alignment(SequenceI[] sequences) {
        this.sequences = sequences;
    }

    public SequenceI[] getSequences() {
        return sequences;
    }
}
