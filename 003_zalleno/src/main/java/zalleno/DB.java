package zalleno;

import jalview.bin.Cache;
import jalview.datamodel.Alignment;
import jalview.datamodel.Sequence;
import jalview.datamodel.SequenceI;
import jalview.gui.AlignFrame;
import jalview.gui.Desktop;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import zalleno.htmljdbc.HtmlConnection;

/**
 * Every button and menu item registers this window as its ActionListener, so actionPerformed tells
 * them apart only by comparing the event source with the fields. A new control needs both a
 * registration in the constructor and a branch there; otherwise its clicks reach actionPerformed
 * and match nothing.
 */
public class DB extends JFrame implements ActionListener {
  

	  /**
	   * The menu labels are free text: handlers find items by reference, not by label.
	   */
	  private JMenuBar menuBar = new JMenuBar();

	  private JMenu fileMenu = new JMenu("File");

	  /**
	   * Two items share the label Download set but lead to different branches: this File item
	   * saves the current set through SaveSetDialog, while the Tools item loads a stored set
	   * through DownloadDialog.
	   */
	  private JMenuItem downloadSetItem = new JMenuItem("Download set");

	  private JMenu loadFileMenu = new JMenu("Load file");

	  private JMenuItem dnaGiItem = new JMenuItem("DNA GI");

	  private JMenuItem proteinGiItem = new JMenuItem("Protein GI");

	  private JMenu editMenu = new JMenu("Edit");

	  private JMenuItem selectAllItem = new JMenuItem("Select all");

	  private JMenuItem deselectAllItem = new JMenuItem("Deselect all");

	  private JMenuItem invertSelectionItem = new JMenuItem("Invert selection");

	  private JMenu findMenu = new JMenu("Find");

	  private JMenuItem findDnaItem = new JMenuItem("Find DNA");

	  private JMenuItem findProteinItem = new JMenuItem("Find protein");

	  private JMenuItem findOrfItem = new JMenuItem("Find ORF");
	  
	  /**
	   * Items under this submenu query the database for the ids selected in the Mine table,
	   * reading those ids as DNA GIs or protein GIs according to mineType.
	   */
	  private JMenu fromMineMenu = new JMenu("from mine");

	  private JMenuItem dnaItem = new JMenuItem("DNA");

	  private JMenuItem proteinItem = new JMenuItem("Protein");

	  private JMenuItem orfItem = new JMenuItem("ORF");

	  private JMenu jalviewMenu = new JMenu("Jalview");

	  private JMenuItem viewSequencesItem = new JMenuItem("View sequences");

	  private JMenuItem viewAlignmentItem = new JMenuItem("View alignment");

	  private JMenu toolsMenu = new JMenu("Tools");

	  private JMenuItem renameTreeItem = new JMenuItem("Rename tree");

	  private JMenuItem uploadSetItem = new JMenuItem("Upload set");

	  private JMenuItem setDownloadItem = new JMenuItem("Download set");

	  private JMenuItem blastItem = new JMenuItem("BLAST");
	  
	  private JPanel northPanel = new JPanel();

	  private GridBagLayout northLayout = new GridBagLayout();

	  private GridBagConstraints constraints;

	  private JPanel checkBoxPanel  = new JPanel();

	  private GridLayout checkBoxLayout  = new GridLayout();

	  /**
	   * The constructor gives each box an action command that is an SQL column expression;
	   * buildSelectClause emits that expression when the box is ticked. Genus, source and strain
	   * start ticked, so a fresh window's first search shows those three columns after the fixed
	   * id columns.
	   */
	  private JCheckBox genusBox = new JCheckBox("Genus",true);

	  private JCheckBox sourceBox = new JCheckBox("Source",true);

	  private JCheckBox collectionDateBox = new JCheckBox("Collection date");

	  private JCheckBox sequenceBox = new JCheckBox("Sequence");

	  private JCheckBox sequenceLengthBox = new JCheckBox("Sequence length");

	  private JCheckBox strainBox = new JCheckBox("Strain",true);

	  private JCheckBox geneProductBox = new JCheckBox("Gene/Product");

	  /**
	   * The constructor leaves this box out of the check box panel; configureFilters adds or
	   * removes it depending on whether the current family has segments, and its column can be
	   * selected only while it is in the panel.
	   */
	  private JCheckBox segmentBox = new JCheckBox("Segment");

	  private JCheckBox cdsBox = new JCheckBox("CDS/ORF");

	  private JCheckBox releaseDateBox = new JCheckBox("Release date");

	  private JCheckBox definitionBox = new JCheckBox("Definition");

	  private JCheckBox countryBox = new JCheckBox("Country");

	  private JCheckBox cityBox = new JCheckBox("City");

	  private JCheckBox speciesBox = new JCheckBox("Species");

	  private JCheckBox abbreviationBox = new JCheckBox("Abbreviation");

	  private JCheckBox serotypeBox = new JCheckBox("Serotype");

	  private JCheckBox hostBox = new JCheckBox("Host");
	  
	  private JCheckBox commentBox = new JCheckBox("Comment");

	  private JCheckBox shortnameBox = new JCheckBox("Shortname");

	  private JCheckBox firstSubmBox = new JCheckBox("First submission");


	  /**
	   * Like the segment box, this box enters the check box panel only through configureFilters,
	   * when the family's structure row marks subgroups as present.
	   */
	  private JCheckBox subGroupBox = new JCheckBox("SubGroup");

	  /**
	   * Each combo starts with the single entry --- All ---. This exact string is the sentinel
	   * that every query builder and onFilterChanged compare against to mean no condition on that
	   * column, so the text must not change in only one place.
	   */
	  private String[] familyValues = {"--- All ---"};

	  private LabeledComboPanel familyCombo = new LabeledComboPanel(familyValues,"Family");

	  private String[] genusValues = {"--- All ---"};

	  private LabeledComboPanel genusCombo = new LabeledComboPanel(genusValues,"Genus");

	  private String[] segmentValues = {"--- All ---"};

	  private LabeledComboPanel segmentCombo = new LabeledComboPanel(segmentValues,"Segment");

	  private String[] subGroupValues = {"--- All ---"};

	  private LabeledComboPanel subGroupCombo = new LabeledComboPanel(subGroupValues,"SubGroup");

	  private String[] productValues = {"--- All ---"};

	  private LabeledComboPanel productCombo = new LabeledComboPanel(productValues,"Gene/Product");

	  private String[] speciesValues = {"--- All ---"};

	  private LabeledComboPanel speciesCombo = new LabeledComboPanel(speciesValues,"Species(ICTV)");

	  private String[] serotypeValues = {"--- All ---"};

	  private LabeledComboPanel serotypeCombo = new LabeledComboPanel(serotypeValues,"Serotype(ICTV)");

	  /**
	   * Its contents are cleared and rebuilt by configureFilters each time the family layout is
	   * known.
	   */
	  private JPanel comboPanel = new JPanel();
	  private JPanel rangePanel = new JPanel();
	  
	  private GridBagLayout rangeLayout = new GridBagLayout();

	  /**
	   * Year bounds: their text goes into the WHERE clause unquoted, as date >= and date <=, so a
	   * value such as 1990 is compared as a number; an empty field adds no condition.
	   */
	  private JTextField dateFromField = new JTextField();
	  private JTextField dateToField = new JTextField();

	  private JLabel dateLabel = new JLabel(" Sampling Year from/to");

	  /**
	   * Length bounds apply to length(dna), length(protein) or length(orf), depending on the kind
	   * of record being queried.
	   */
	  private JTextField lengthFromField = new JTextField();
	  private JTextField lengthToField = new JTextField();

	  private JLabel lengthLabel = new JLabel("Length from/to");

	  private JPanel buttonPanel = new JPanel();

	  private GridLayout buttonLayout = new GridLayout();

	  private JButton saveToSetButton = new JButton("Save to set");
	  private JButton downloadButton = new JButton("Download");
	  private JButton deleteFromSetButton = new JButton("Delete from set");
	  private JButton selectAllButton = new JButton("Select all");
	  private JButton unselectAllButton = new JButton("Unselect all");

	  private JButton findAccessionButton = new JButton("Find Accession");
	  /**
	   * Find Accession pastes the typed text into IN lists, so a comma-separated list such as
	   * 12345,67890 becomes gi in (12345,67890) and the same list is tried against version and
	   * acc.
	   */
	  private JTextField accessionField = new JTextField();

	  private JButton findNucleotideButton = new JButton("Find nucleotide");
	  private JButton findProteinButton = new JButton("Find protein");
	  private JButton findOrfButton = new JButton("Find ORF");

	  private JScrollPane mainScroll;// for tabbs.
	  private JScrollPane setScroll;
	  private JScrollPane mineScroll;

	  /**
	   * The three tables sit in tabs 0 (Main), 1 (Set) and 2 (Mine). Code throughout addresses the
	   * tabs by these indexes, both for titles and to decide which table Select all and Unselect
	   * all act on.
	   */
	  private ZebraTable mainTable;
	  private ZebraTable setTable;
	  private ZebraTable mineTable;

	  /**
	   * Each model holds the loaded rows, and follow-up queries read column 0 of each row as its
	   * id.
	   */
	  private ResultSetTableModel mainModel;
	  private ResultSetTableModel setModel;
	  private ResultSetTableModel mineModel;

	  /**
	   * Each sorter sits between a model and its table. getValueAt on a sorter returns rows in
	   * displayed order, and rowIndexes maps a displayed row back to its model row, which the
	   * delete branch relies on.
	   */
	  private TableSorter mainRowMapper;
	  private TableSorter setRowMapper;
	  private TableSorter mineRowMapper;
	  
	  
	  private JTextField sampleField;

	  private Vector m_vecFiles=new Vector();
	  
	  private JTabbedPane tabbedPane=new JTabbedPane();

	  /**
	   * The kind of rows in Main: Nucleotide, Protein or ORF, or empty before any search. Save to
	   * set compares it with setType.
	   */
	  String resultType="";
	  /**
	   * The kind of rows in Set, empty while the set is empty. It picks the WHERE shape in
	   * buildSetClause and the query used by the Jalview views.
	   */
	  private String setType="";
	  /**
	   * The kind of ids in Mine. It is set when a file is loaded and flipped by onMineTabClick;
	   * the from mine items match ids against the DNA gi when it is Nucleotide and against
	   * proteingi otherwise.
	   */
	  private String mineType="";

	  /**
	   * Created on the first openInJalview call and reused by later calls.
	   */
	  private Desktop jalviewDesktop=null;

	 
	  /**
	   * One listener is shared by all seven combos. onFilterChanged detaches it while it rewrites
	   * combo contents and attaches it again at the end, so its own edits do not trigger further
	   * refills.
	   */
	  private ItemListener comboListener=null;

	  /**
	   * The starting directory for file choosers and dialogs. It is read from the properties file,
	   * replaced by the directory the save dialog reports, and written back by saveProperties.
	   */
	  private String exportDir=".";
	  /**
	   * The name of the record table, spliced into every query; protein and ORF queries join cds
	   * to it on gi.
	   */
	  private String tableName="vmain";

	  /**
	   * Whether the current family has subgroup or segment data, as set by configureFilters from
	   * the structure table. buildWhereClause applies the subgroup and segment combos only when
	   * these are true.
	   */
	  private boolean   hasSubGroup=false;
	  private boolean   hasSegment=false;
	  /**
	   * The properties loaded from the user's home directory; saveProperties stores this same
	   * object back.
	   */
	  private Properties settings;
	Connection connection;
	/**
	 * The family fixed at start-up. When it is not null the family combo is hidden, and
	 * onFilterChanged keeps it hidden when reconfiguring.
	 */
	private String family=null;

	  /**
	   * Builds the whole window, queries the connection to fill the filter combos, and reads the
	   * user's properties file. Filter listeners are attached only after the initial fill, so
	   * populating the combos fires no events to comboListener.
	   */
	  private DB(Connection conn,String tablename) {
	    this.connection=conn;
	    this.tableName=tablename;
	    

	    // The system property has a default, so family holds that default unless zalleno.family
	    // names another family. The value then fixes the title and the way the combos are filled
	    // below.
	    family=System.getProperty("zalleno.family","bunyaviridae");
	    if(family!=null){
	      setTitle(family+" Database");
	    }
	    else{
	      setTitle("Zalleno Database");
	    }
	    setSize(750,650);
	    setName("ZalleNo");
	    setBackground(Color.WHITE);
	    addWindowListener(new WindowCloseHandler(this));
	    fileMenu.add(downloadSetItem);
	    downloadSetItem.addActionListener(this);
	    fileMenu.add(loadFileMenu);
	    loadFileMenu.add(dnaGiItem);
	    dnaGiItem.addActionListener(this);
	    loadFileMenu.add(proteinGiItem);
	    proteinGiItem.addActionListener(this);
	    menuBar.add(fileMenu);
	    editMenu.add(selectAllItem);
	    selectAllItem.addActionListener(this);
	    editMenu.add(deselectAllItem);
	    deselectAllItem.addActionListener(this);
	    menuBar.add(editMenu);
	    findMenu.add(findDnaItem);
	    findDnaItem.addActionListener(this);
	    findMenu.add(findProteinItem);
	    findProteinItem.addActionListener(this);
	    findMenu.add(findOrfItem);
	    findOrfItem.addActionListener(this);
	    findMenu.add(fromMineMenu);
	    menuBar.add(findMenu);
	    fromMineMenu.add(dnaItem);
	    dnaItem.addActionListener(this);
	    fromMineMenu.add(proteinItem);
	    proteinItem.addActionListener(this);
	    fromMineMenu.add(orfItem);
	    orfItem.addActionListener(this);
	    
	    jalviewMenu.add(viewSequencesItem);
	    viewSequencesItem.addActionListener(this);
	    jalviewMenu.add(viewAlignmentItem);
	    viewAlignmentItem.addActionListener(this);
	    menuBar.add(jalviewMenu);
	    toolsMenu.add(renameTreeItem);
	    renameTreeItem.addActionListener(this);
	    toolsMenu.add(uploadSetItem);
	    uploadSetItem.addActionListener(this);
	    toolsMenu.add(setDownloadItem);
	    setDownloadItem.addActionListener(this);
	    toolsMenu.add(blastItem);
	    blastItem.addActionListener(this);
	    menuBar.add(toolsMenu);
	    
	    setJMenuBar(menuBar);

	    // With a row count set, GridLayout works out the column count from the number of
	    // components, so the ten controls added below form two rows of five.
	    buttonPanel.setLayout(buttonLayout);
	    buttonLayout.setColumns(4);
	    buttonLayout.setHgap(1);
	    buttonLayout.setRows(2);

	    buttonPanel.add(findNucleotideButton);
	    findNucleotideButton.addActionListener(this);

	    buttonPanel.add(findProteinButton);
	    findProteinButton.addActionListener(this);

	    buttonPanel.add(findOrfButton);
	    findOrfButton.addActionListener(this);
	    
	    buttonPanel.add(findAccessionButton);
	    findAccessionButton.addActionListener(this);

	    buttonPanel.add(accessionField);
	    
	    buttonPanel.add(saveToSetButton, null);
	    saveToSetButton.addActionListener(this);

	    buttonPanel.add(deleteFromSetButton, null);
	    deleteFromSetButton.addActionListener(this);
	    
	    buttonPanel.add(downloadButton, null);
	    downloadButton.addActionListener(this);
	    
	    buttonPanel.add(selectAllButton, null);
	    selectAllButton.addActionListener(this);

	    buttonPanel.add(unselectAllButton, null);
	    unselectAllButton.addActionListener(this);

	    // As with the buttons, the row count rules: seventeen boxes give three rows of six, and
	    // the segment and subgroup boxes added later can widen the grid.
	    checkBoxPanel.setLayout(checkBoxLayout);
	    checkBoxLayout.setColumns(7);
	    checkBoxLayout.setHgap(0);
	    checkBoxLayout.setRows(3);

	    PopupMouseListener popupListener=new PopupMouseListener(this);
	    checkBoxPanel.add(genusBox, null);
	    // Most action commands are SQL fragments, and an alias such as AS 'Collection date' sets
	    // the result column's header. The commands sequence, cds, product and sequenceLength are
	    // keywords that buildSelectClause replaces with section-specific expressions.
	    genusBox.setActionCommand("genus");
	    checkBoxPanel.add(collectionDateBox, null);
	    collectionDateBox.setActionCommand("date AS 'Collection date'");
	    checkBoxPanel.add(sourceBox, null);
	    sourceBox.setActionCommand("source");
	    checkBoxPanel.add(speciesBox, null);
	    speciesBox.setActionCommand("species");
	    checkBoxPanel.add(serotypeBox, null);
	    serotypeBox.setActionCommand("serotype");
	    checkBoxPanel.add(hostBox, null);
	    hostBox.setActionCommand("host");
	    checkBoxPanel.add(abbreviationBox, null);
	    abbreviationBox.setActionCommand("abbr");
	    checkBoxPanel.add(sequenceLengthBox, null);
	    sequenceLengthBox.setActionCommand("sequenceLength");
	    checkBoxPanel.add(strainBox, null);
	    strainBox.setActionCommand("strain");
	    checkBoxPanel.add(geneProductBox, null);
	    geneProductBox.setActionCommand("product");
	    checkBoxPanel.add(cdsBox, null);
	    cdsBox.setActionCommand("cds");
	    checkBoxPanel.add(sequenceBox, null);
	    sequenceBox.setActionCommand("sequence");
	    checkBoxPanel.add(releaseDateBox, null);
	    releaseDateBox.setActionCommand("released AS 'GenBank release/modif date'");
	    checkBoxPanel.add(definitionBox, null);
	    definitionBox.setActionCommand("definition");
	    checkBoxPanel.add(countryBox, null);
	    countryBox.setActionCommand("country");
	    
	    checkBoxPanel.add(cityBox, null);
	    cityBox.setActionCommand("city");
	    // Only the boxes already in the panel get the popup listener in this loop. The segment and
	    // subgroup boxes are added later by configureFilters, so they receive the listener
	    // directly below.
	    Component[] boxes=checkBoxPanel.getComponents();
	    for(int i=0;i<boxes.length;i++){
	      boxes[i].addMouseListener(popupListener);
	    }
	    segmentBox.addMouseListener(popupListener);
	    subGroupBox.addMouseListener(popupListener);


	    comboListener=new DatabaseItemListener(this);
	    
	    JPanel sampleDatePanel = new JPanel();
	    sampleField = new JTextField();
	    new JScrollPane(sampleField);
	    sampleDatePanel.add(sampleField);
	    
	    // With two rows set, GridLayout places these eight components in two rows of four. Each
	    // caption sits above its from field, and the blank labels sit above the to fields.
	    GridLayout rangeLayout = new GridLayout();
	    rangePanel.setLayout(rangeLayout);
	    rangeLayout.setColumns(7);
	    rangeLayout.setHgap(0);
	    rangeLayout.setRows(2);
	    rangePanel.add(dateLabel, null);
	    rangePanel.add(new JLabel(), null);
	    rangePanel.add(lengthLabel, null);
	    rangePanel.add(new JLabel(), null);
	    rangePanel.add(dateFromField, null);
	    rangePanel.add(dateToField,null);
	    rangePanel.add(lengthFromField, null);
	    rangePanel.add(lengthToField, null);
	    
	    
	    	
	    // The north panel stacks the check boxes, combos, range fields and buttons in one column
	    // from top to bottom.
	    northPanel.setLayout(northLayout);

	    constraints = new GridBagConstraints();
	    constraints.gridx = 0;
	    constraints.gridy = 0;
	    constraints.ipadx = 26;
	    northPanel.add(checkBoxPanel, constraints);

	    constraints = new GridBagConstraints();
	    constraints.gridx = 0;
	    constraints.gridy = 1;
	    constraints.ipadx = 26;
	    northPanel.add(comboPanel, constraints);
	    
	    constraints = new GridBagConstraints();
	    constraints.gridx = 0;
	    constraints.gridy = 2;
	    constraints.ipadx = 26;
	    northPanel.add(rangePanel, constraints);

	    constraints = new GridBagConstraints();
	    constraints.gridx = 0;
	    constraints.gridy = 4;
	    constraints.ipadx = 26;
	    northPanel.add(buttonPanel, constraints);
	    
	    // Each tab follows the same chain: a model, a sorter wrapping it, a ZebraTable showing the
	    // sorter, a header listener so that clicks on a column header sort, and a per-table mouse
	    // listener.
	    mainModel = new ResultSetTableModel();
	    mainRowMapper = new TableSorter(mainModel);
	    mainTable = new ZebraTable(this,mainRowMapper);
	    mainRowMapper.installHeaderListener(mainTable);
	    mainTable.getTableHeader().setReorderingAllowed(false);
	    mainTable.addMouseListener(new TableMouseListener(this,mainTable));
	    mainScroll = new JScrollPane(mainTable);
	    // Each title carries the row count, and every load rewrites it in the form Main:N kind.
	    tabbedPane.addTab("Main: "+0, mainScroll);
	    tabbedPane.addMouseListener(new DatabaseMouseAdapter(this));
	    
	    setModel = new ResultSetTableModel();
	    setRowMapper = new TableSorter(setModel);
	    setTable = new ZebraTable(this,setRowMapper);
	    setRowMapper.installHeaderListener(setTable);
	    setTable.getTableHeader().setReorderingAllowed(false);
	    setTable.addMouseListener(new TableMouseListener(this,setTable));
	    setScroll = new JScrollPane(setTable);
	    tabbedPane.addTab("Set: "+0, setScroll);
	    
	    mineModel = new ResultSetTableModel();
	    mineRowMapper = new TableSorter(mineModel);
	    mineTable = new ZebraTable(this,mineRowMapper);
	    mineRowMapper.installHeaderListener(mineTable);
	    mineTable.getTableHeader().setReorderingAllowed(false);
	    mineTable.addMouseListener(new TableMouseListener(this,mineTable));
	    mineScroll = new JScrollPane(mineTable);
	    tabbedPane.addTab("Mine: "+0, mineScroll);
	    
	    getContentPane().add(northPanel,"North");
	    
	    getContentPane().add(tabbedPane,"Center");

	    // A fixed family hides the family combo, but the combo still holds that family as its only
	    // entry.
	    if(family!=null){
	    	try {
				Statement statement = conn.createStatement();
				configureFilters(family,false);
	    		// Replacing the entries with the family alone makes it the selected item, so
	    		// buildWhereClause still adds family='...' although the combo is not shown.
	    		familyCombo.combo.removeAllItems();
	    		familyCombo.addItem(family);
	    		// The genus choices for this family are appended after the --- All --- entry.
	    		String sentence="select distinct genus from "+tableName+" where family='"+family+"' order by genus";
	    		ResultSet results =statement.executeQuery(sentence);
	    		while(results.next()){
				    genusCombo.addItem(results.getString(1));
	    		}
	    	}
	    	catch (SQLException e) {
				e.printStackTrace();
	    	}
	    }
	    else{
	    	try {
				Statement statement = conn.createStatement();
				// The family combo is shown here and is offered every family found in the table.
				configureFilters(family,true);
	    		String sentence="select distinct family from "+tableName+" order by family";
	    		ResultSet results =statement.executeQuery(sentence);
	    		while(results.next()){
				    familyCombo.addItem(results.getString(1));
	    		}
	    	}
	    	catch (SQLException e) {
				e.printStackTrace();
	    	}
	    }
	    familyCombo.addItemListener(comboListener);
	    genusCombo.addItemListener(comboListener);
	    segmentCombo.addItemListener(comboListener);
	    subGroupCombo.addItemListener(comboListener);
	    productCombo.addItemListener(comboListener);
	    speciesCombo.addItemListener(comboListener);
	    serotypeCombo.addItemListener(comboListener);

	    try {
			// settings is created before the file is opened, so when the file is missing it stays
			// an empty Properties object that saveProperties can still store into.
			this.settings=new Properties();
			FileInputStream f=new FileInputStream(System.getProperty("user.home") + System.getProperty("file.separator") + ".zalleno.properties");
			this.settings.load(f);
			f.close();
			// A file without zalleno.dir leaves the export directory at the current directory.
			this.exportDir=this.settings.getProperty("zalleno.dir");
			if(this.exportDir==null){
			  this.exportDir=".";
			}
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	    catch (IOException e) {
			e.printStackTrace();
		}
	}

  /**
   * Reloads the Set table for the given kind. mol is matched without regard to case: Nucleotide
   * and Protein choose their sections, and anything else, such as ORF, takes the ORF columns. With
   * gis null, the ids come from the current set rows; this re-queries the set so that its columns
   * follow the current check boxes. With a list, the set is replaced by those ids.
   */
  private void showResults(String mol,Vector gis){
	  String sentence;
	  if(mol.equalsIgnoreCase("nucleotide")){
	    sentence=buildSelectClause("dna")+buildFromClause("dna")+buildSetClause(gis);
	  }
	  else if(mol.equalsIgnoreCase("protein")){
		  sentence=buildSelectClause("protein")+buildFromClause("protein")+buildSetClause(gis);
	  }
	  else{//orf
		  sentence=buildSelectClause("orf")+buildFromClause("orf")+buildSetClause(gis);
	  }
	  try {
		Statement statement = connection.createStatement();
		ResultSet results =statement.executeQuery(sentence);
		// Only the replace-with-list path updates the Set tab title.
		if(gis==null){
			setModel.loadResultSet(results);
		}
		else{
			setModel.loadResultSet(results);
			tabbedPane.setTitleAt(1, "Set:"+setModel.getRowCount()+" "+setType);
		}
	} catch (SQLException e) {
		e.printStackTrace();
	}
  
  }

  /**
   * Dispatches on the identity of the event source, and at most one branch runs. Search branches
   * load Main, set branches rewrite Set, the file branch fills Mine, and the rest open dialogs,
   * Jalview or a browser.
   */
  public void actionPerformed(ActionEvent e) {
    Object obj=e.getSource();
    // A search joins the ticked columns, the tables for the section and the filter conditions. If
    // the set already has rows, it is re-queried so that Set shows the same columns as Main.
    if(obj==findProteinButton || obj==findProteinItem){
    	
    	// With no filter chosen, a protein query still has WHERE vmain.gi=cds.gi, because
    	// buildWhereClause keeps the join and trims only the trailing AND.
    	String sentence=buildSelectClause("protein")+buildFromClause("protein")+buildWhereClause("protein");
    	try {
    		Statement statement = connection.createStatement();
    		ResultSet results =statement.executeQuery(sentence);
    		mainModel.loadResultSet(results);
    		resultType="Protein";
    		tabbedPane.setTitleAt(0, "Main:"+mainModel.getRowCount()+" "+resultType);
    		if(setModel.getRowCount()>0){
    			showResults(setType,null);
    		}
    		// Limits the first column, the id, to 80 pixels wide.
    		mainTable.getColumnModel().getColumn(0).setMaxWidth(80);
    	} 
    	catch (SQLException ex) {
    		ex.printStackTrace();
    	}
    }
    else if(obj==findNucleotideButton || obj==findDnaItem){
    	
    	// For DNA with no filter, buildWhereClause returns an empty string, so the query has no
    	// WHERE and selects every row of the table.
    	String sentence=buildSelectClause("dna")+buildFromClause("dna")+buildWhereClause("dna");
    	// Writes the DNA query text to standard output.
    	System.out.println(sentence);
    	try {
    		Statement statement = connection.createStatement();
    		ResultSet results =statement.executeQuery(sentence);
    		mainModel.loadResultSet(results);
    		resultType="Nucleotide";
    		tabbedPane.setTitleAt(0, "Main:"+mainModel.getRowCount()+" "+resultType);
    		if(setModel.getRowCount()>0){
    			showResults(setType,null);
    		}
    		mainTable.getColumnModel().getColumn(0).setMaxWidth(80);
    	} 
    	catch (SQLException ex) {
    		ex.printStackTrace();
    	}
    }
    else if(obj==findOrfButton || obj==findOrfItem){
    	
    	String sentence=buildSelectClause("orf")+buildFromClause("orf")+buildWhereClause("orf");
    	try {
    		Statement statement = connection.createStatement();
    		ResultSet results =statement.executeQuery(sentence);
    		mainModel.loadResultSet(results);
    		resultType="ORF";
    		
    		tabbedPane.setTitleAt(0,"Main:"+mainModel.getRowCount()+" "+resultType);
    		
    		if(setModel.getRowCount()>0){
    			showResults(setType,null);
    		}
    		mainTable.getColumnModel().getColumn(0).setMaxWidth(80);
    	} 
    	catch (SQLException ex) {
    		ex.printStackTrace();
    	}
    }
    else if(obj==findAccessionButton && !accessionField.getText().equals("")){
    	// The typed list is matched against three DNA id columns and two protein id columns. The
    	// combo filters and range fields are reset first, so the screen no longer shows conditions
    	// that this lookup does not use.
    	String dnaWhere=" gi in ("+accessionField.getText()+") or version in ("+accessionField.getText()+") or acc in ("+accessionField.getText()+")";
    	String proteinWhere=" proteingi in ("+accessionField.getText()+") or protein_id in ("+accessionField.getText()+")";
    	
    	//clear all filters
    	familyCombo.selectFirst(0);
		genusCombo.selectFirst(0);
		segmentCombo.selectFirst(0);
		subGroupCombo.selectFirst(0);
		productCombo.selectFirst(0);
		
		dateFromField.setText("");
		dateToField.setText("");
		lengthFromField.setText("");
		lengthToField.setText("");
    	
    	
    	Statement statement=null;
    	try {
    		ResultSet results =null;
    		statement = connection.createStatement();
    		// The DNA lookup runs first, without buildWhereClause, so only the typed ids restrict
    		// it.
    		String dnaSentence=buildSelectClause("dna")+buildFromClause("dna")+" WHERE "+dnaWhere;
    		results = statement.executeQuery(dnaSentence);
    		if(results!=null){
    			mainModel.loadResultSet(results);
    			resultType="Nucleotide";
    			tabbedPane.setTitleAt(0,"Main:"+mainModel.getRowCount()+" "+resultType);
    		}
    		results=null;
    		// Protein ids are tried only when no DNA record matched, so a list that hits any DNA
    		// record never shows proteins.
    		if (mainModel.getRowCount() == 0){
    			statement = connection.createStatement();
    			// Protein records need the cds join, which is given here explicitly because the
    			// condition does not come from buildWhereClause.
    			String proteinSentence=buildSelectClause("protein")+buildFromClause("protein")+" WHERE cds.gi="+tableName+".gi AND ("+proteinWhere+")";
    	     	results = statement.executeQuery(proteinSentence);
    	     	if(results!=null){
    			    mainModel.loadResultSet(results);
    			    resultType="Protein";
    			    tabbedPane.setTitleAt(0,"Main:"+mainModel.getRowCount()+" "+resultType);
    		    }
    	     }
    		mainTable.getColumnModel().getColumn(0).setMaxWidth(80); 
    	}
    	catch (SQLException ex) {
    		ex.printStackTrace();
    	}
    }
    else if(obj==saveToSetButton){
      // The saved set is rebuilt by a fresh query over the existing set ids plus the newly
      // selected ones. The query uses the current columns and the section matching resultType.
      StringBuffer sb=null;
      int[] rows;
      if(resultType.equalsIgnoreCase("nucleotide")){
    	  sb=new StringBuffer(buildSelectClause("dna")+buildFromClause("dna"));
    	  sb.append(" WHERE gi in (");
      }
      else if(resultType.equalsIgnoreCase("protein")){
    	  sb=new StringBuffer(buildSelectClause("protein")+buildFromClause("protein"));
    	  sb.append(" WHERE "+tableName+".gi=cds.gi AND proteingi in(");
      }
      else{//ORF
    	  sb=new StringBuffer(buildSelectClause("orf")+buildFromClause("orf"));
    	  sb.append(" WHERE "+tableName+".gi=cds.gi AND proteingi in(");
      }
      // Existing set ids come first, so the reloaded set keeps them.
      for(int i=0;i<setModel.getRowCount();i++){
    	  sb.append(setRowMapper.getValueAt(i,0)+",");
      }
      // Mixing kinds is refused: selected rows are added only when Main holds the same kind as
      // Set, or when Set is empty.
      if(resultType.equals(setType) || setType.equals("")){
    	  rows = mainTable.getSelectedRows();
    	  // With nothing selected in Main, the branch returns without touching the set.
    	  if (rows.length <= 0) {
    		  return;
    	  }
    	  // Selected ids already in Set are skipped. With set ids 101,102 and selected ids
    	  // 102,103, the list becomes 101,102,103.
    	  for (int i = 0; i < rows.length; i++) {
    		  boolean found=false;
    		  for(int j=0;j<setModel.getRowCount();j++){
    			  if(mainRowMapper.getValueAt(rows[i],0).equals(setModel.getValueAt(j,0))){
    				  found=true;
    			  }
    		  }
    		  if(!found){
    			  sb.append(mainRowMapper.getValueAt(rows[i],0)+",");
    		  }
    	  }
    	  String str=sb.toString();
    	  // Each id is followed by a comma, so the last one is dropped before the IN list is
    	  // closed.
    	  if(str.endsWith(",")){
    		  str=str.substring(0,str.length()-1);
    	  }
    	    
    	  str=str+")";
    	  try {
    		  Statement statement = connection.createStatement();
    		  ResultSet results =statement.executeQuery(str);
    		  setModel.loadResultSet(results);
    		  // The set takes on the kind of the rows just saved into it.
    		  if(resultType.equals("Nucleotide")){
    			  setType="Nucleotide";
    		  }
    		  else if(resultType.equals("Protein")){
    			  setType="Protein";
    		  }
    		  else{
    			  setType="ORF";
    		  }
    		  tabbedPane.setTitleAt(1, "Set:"+setModel.getRowCount()+" "+setType);
    	  } 
    	  catch (SQLException ex) {
    		  ex.printStackTrace();
    	  }
      }
      else{
    	  // When the kinds differ, a message names both kinds and the set is left unchanged.
    	  JOptionPane.showMessageDialog(this,setType+" are in your set not "+resultType);
      }
    }
    else if(obj==downloadButton || obj==this.downloadSetItem){
      // An empty set gives a message instead of a dialog.
      if(setModel.getRowCount()==0){
    	  JOptionPane.showMessageDialog(this,"No sequence in the set spread sheet");
    	  return;
      }
      // Ids are collected in the set table's displayed order.
      Vector gis=new Vector();
      for(int i=0;i<setModel.getRowCount();i++){
        gis.add(setRowMapper.getValueAt(i,0));
      }
      
      if(gis.size()<1){
          return;
      }
      // The directory chosen in the dialog is read back after setVisible returns and kept for the
      // next chooser and for saveProperties.
      SaveSetDialog dialog=new SaveSetDialog(this,true,connection,gis,setType,this.exportDir);
      dialog.setVisible(true);
      this.exportDir=dialog.directory;
    }
    else if(obj==this.proteinItem){
    	// Every condition here ends in AND, so the id condition can follow directly.
    	StringBuffer sb=new StringBuffer(" WHERE ");
    	sb.append(tableName+".gi=cds.gi AND ");
    	
    	if(!this.familyCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("family='"+this.familyCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.genusCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("genus='"+this.genusCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.segmentCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("segment='"+this.segmentCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.subGroupCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("subgroup='"+this.subGroupCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.productCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("product='"+this.productCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.dateFromField.getText().equals("")){
    		sb.append("date >="+this.dateFromField.getText()+" AND ");
    	}
    	if(!this.dateToField.getText().equals("")){
    		sb.append("date <="+this.dateToField.getText()+" AND ");
    	}
    	if(!this.lengthFromField.getText().equals("")){
    		sb.append("length(protein) >="+this.lengthFromField.getText()+" AND ");
    	}
    	if(!this.lengthToField.getText().equals("")){
    		sb.append("length(protein) <="+this.lengthToField.getText()+" AND ");
    	}
    	int rows[];
    	StringBuffer query=null;
    	// When mineType is Nucleotide, Mine ids are matched against the DNA gi, which gives the
    	// proteins of those DNA records; otherwise they are matched against proteingi.
    	if(this.mineType.equalsIgnoreCase("nucleotide")){
    		query=new StringBuffer(buildSelectClause("protein")+buildFromClause("protein")+sb.toString()+tableName+".gi in(");
    	}
    	else{
    		query=new StringBuffer(buildSelectClause("protein")+buildFromClause("protein")+sb.toString()+"proteingi in (");
    	}
    	// Ids come from the selected Mine rows in displayed order.
    	rows = mineTable.getSelectedRows();
    	if (rows.length > 0) {
    		for (int i = 0; i < rows.length; i++) {
    			query.append(mineRowMapper.getValueAt(rows[i],0)+",");
    		}
    	}
    	String str=query.toString();
  	    // Drops the comma after the last id and closes the IN list.
  	    str=str.substring(0,str.length()-1)+")";
  	    try {
  		    Statement statement = connection.createStatement();
  		    ResultSet results =statement.executeQuery(str);
  		    mainModel.loadResultSet(results);
  		    resultType="Protein";
  		    tabbedPane.setTitleAt(0, "Main:"+mainModel.getRowCount()+" "+resultType);
  		    
  	    } 
  	    catch (SQLException ex) {
  		    ex.printStackTrace();
  	    }
    	
    }
    else if(obj==this.orfItem){
    	StringBuffer sb=new StringBuffer(" WHERE ");
    	sb.append(tableName+".gi=cds.gi AND ");
    	if(!this.familyCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("family='"+this.familyCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.genusCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("genus='"+this.genusCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.segmentCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("segment='"+this.segmentCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.subGroupCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("subgroup='"+this.subGroupCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.productCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("product='"+this.productCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.dateFromField.getText().equals("")){
    		sb.append("date >="+this.dateFromField.getText()+" AND ");
    	}
    	if(!this.dateToField.getText().equals("")){
    		sb.append("date <="+this.dateToField.getText()+" AND ");
    	}
    	if(!this.lengthFromField.getText().equals("")){
    		sb.append("length(orf) >="+this.lengthFromField.getText()+" AND ");
    	}
    	if(!this.lengthToField.getText().equals("")){
    		sb.append("length(orf) <="+this.lengthToField.getText()+" AND ");
    	}
    	// Rows whose orf column is empty are left out, as in buildWhereClause for the ORF section.
    	sb.append("orf not like '' AND ");
    	
    	int rows[];
    	StringBuffer query=null;
    	if(this.mineType.equalsIgnoreCase("nucleotide")){
    		query=new StringBuffer(buildSelectClause("orf")+buildFromClause("orf")+sb.toString()+tableName+".gi in(");
    	}
    	else{
    		query=new StringBuffer(buildSelectClause("orf")+buildFromClause("orf")+sb.toString()+"proteingi in (");
    	}
    	rows = mineTable.getSelectedRows();
    	if (rows.length > 0) {
    		for (int i = 0; i < rows.length; i++) {
    			query.append(mineRowMapper.getValueAt(rows[i],0)+",");
    		}
    	}
    	String str=query.toString();
  	    str=str.substring(0,str.length()-1)+")";
  	    try {
  		    Statement statement = connection.createStatement();
  		    ResultSet results =statement.executeQuery(str);
  		    mainModel.loadResultSet(results);
  		    resultType="ORF";
  		    tabbedPane.setTitleAt(0, "Main:"+mainModel.getRowCount()+" "+resultType);
  		    
  	    } 
  	    catch (SQLException ex) {
  		    ex.printStackTrace();
  	    }
    	
    }
    else if(obj==this.dnaItem){
    	// This result decides whether the id condition must open its own WHERE (no filter set) or
    	// join the filter conditions with AND.
    	String dnaWhere=buildWhereClause("dna");
    	
    	StringBuffer sb=new StringBuffer(" WHERE ");
    	sb.append(tableName+".gi=cds.gi AND ");
    	if(!this.familyCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("family='"+this.familyCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.genusCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("genus='"+this.genusCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.segmentCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("segment='"+this.segmentCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.subGroupCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("subgroup='"+this.subGroupCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.productCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("product='"+this.productCombo.combo.getSelectedItem()+"' AND ");
    	}
    	if(!this.dateFromField.getText().equals("")){
    		sb.append("date >="+this.dateFromField.getText()+" AND ");
    	}
    	if(!this.dateToField.getText().equals("")){
    		sb.append("date <="+this.dateToField.getText()+" AND ");
    	}
    	if(!this.lengthFromField.getText().equals("")){
    		sb.append("length(dna) >="+this.lengthFromField.getText()+" AND ");
    	}
    	if(!this.lengthToField.getText().equals("")){
    		sb.append("length(dna) <="+this.lengthToField.getText()+" AND ");
    	}
    	int rows[];
    	StringBuffer query=null;
    	// Nucleotide ids are already DNA GIs, so the DNA table is queried directly.
    	if(this.mineType.equalsIgnoreCase("nucleotide")){
    		if(dnaWhere.equals("")){
    			query=new StringBuffer(buildSelectClause("dna")+buildFromClause("dna")+" WHERE gi in(");
    		}//one filter field is changed
    		else{
    			query=new StringBuffer(buildSelectClause("dna")+buildFromClause("dna")+buildWhereClause("dna")+" AND gi in(");
    		}
    	}
    	else{
    		// Protein ids are mapped back to their DNA records: DNA columns are selected from the
    		// joined tables and matched on proteingi.
    		query=new StringBuffer(buildSelectClause("dna")+buildFromClause("protein")+sb.toString()+"proteingi in (");
    	}
    	rows = mineTable.getSelectedRows();
    	if (rows.length > 0) {
    		for (int i = 0; i < rows.length; i++) {
    			query.append(mineRowMapper.getValueAt(rows[i],0)+",");
    		}
    	}
    	String str=query.toString();
  	    str=str.substring(0,str.length()-1)+")";
  	    try {
  		    Statement statement = connection.createStatement();
  		    ResultSet results =statement.executeQuery(str);
  		    mainModel.loadResultSet(results);
  		    resultType="Nucleotide";
  		    tabbedPane.setTitleAt(0, "Main: "+mainModel.getRowCount()+" "+resultType);
  	    } 
  	    catch (SQLException ex) {
  		      ex.printStackTrace();
  	    }
    }
    else if(obj==proteinGiItem || obj==dnaGiItem){
    	JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new File(this.exportDir));
        int returnVal = chooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION){

        	// Clearing the rows replaces any earlier file in Mine; the column names are set again
        	// once the file is open.
        	this.mineModel.rows=new Vector();
        	this.mineModel.columnNames= new String[1];
        	this.mineModel.columnNames[0]="gi";

        	StringBuffer sequence = new StringBuffer();
        	try (BufferedReader reader = new BufferedReader(new FileReader(new File(chooser.getSelectedFile().toString())))) {
        		String line=null;
        		// A run of five to nine digits is taken as a GI.
        		Pattern regex = Pattern.compile("\\d{5,9}");
        		Matcher matcher = regex.matcher("");
        		Object dataRow[]=null;

        		int records=0;

        		this.mineModel.columnNames= new String[6];
        		this.mineModel.columnNames[0]="GI number";
        		this.mineModel.columnNames[1]="full header";
        		this.mineModel.columnNames[2]="Sequence";
        		this.mineModel.columnNames[3]="Sequence without gaps";
        		this.mineModel.columnNames[4]="Sequence length";
        		this.mineModel.columnNames[5]="Sequence length without gaps";
        		this.mineModel.fireTableChanged(null);
        		// A line starting with > opens a record, and every other line is appended to the
        		// current sequence, so a sequence spread over several lines is joined into one.
        		while((line = reader.readLine())!=null){
        			if(line.startsWith(">")){
        				// A new header closes the previous record; the first header has none to
        				// close.
        				if(records!=0){
        					// Sequences longer than 20 characters are shown as the first ten, then
        					// ..., then the last ten, so 30 characters display as 23. The gap-free
        					// column does the same after removing every -.
        					if(sequence.length()>20){
        						dataRow[2]=sequence.toString().substring(0,10)+"..."+sequence.toString().substring(sequence.toString().length()-10,sequence.toString().length());
        					}
        					else{
        						dataRow[2]=sequence.toString();
        					}
        					if(sequence.toString().replaceAll("-","").length()>20){
        						dataRow[3]=sequence.toString().replaceAll("-","").substring(0,10)+"..."+sequence.toString().replaceAll("-","").substring(sequence.toString().replaceAll("-","").length()-10,sequence.toString().replaceAll("-","").length());
        					}
        					else{
        						dataRow[3]=sequence.toString().replaceAll("-","");
        					}
        					// Lengths are counted on the whole joined sequence with and without
        					// gaps; for example, AC-GT gives 5 and 4.
        					dataRow[4]=String.valueOf(sequence.length());
        					dataRow[5]=String.valueOf(sequence.toString().replaceAll("-","").length());
        					this.mineModel.addRow(dataRow);
        					sequence=new StringBuffer();
        				}
        				dataRow = new Object[6];
        				records++;
        				// 0 marks a header where no GI has been found yet.
        				dataRow[0]="0";
        				// With | separators, the second field is preferred, as in >gi|123456|...;
        				// otherwise the last field made only of five to nine digits wins, because
        				// the loop keeps overwriting.
        				if(line.indexOf("|")>=0){
        					String parts[]=line.split("[|]");
        					if(parts.length>1 && parts[1].matches("\\d{5,9}")){
        						dataRow[0]=parts[1];
        					}
        					else{
        						for(int u=0;u<parts.length;u++){
        							if(parts[u].matches("\\d{5,9}")){
        								dataRow[0]=parts[u];
        							}
        						}
        					}
        				}
        				// The fallback takes the first digit run anywhere in the header. For
        				// example, >XY123456.1 finds 123456, meets the dot and resets to 0, while
        				// >isolate 1234567 keeps 1234567.
        				if(dataRow[0].equals("0")){
        					matcher.reset(line);
        					if(matcher.find()){
        						dataRow[0]=matcher.group();
        						int position=line.indexOf((String)dataRow[0]); 
        						// a number followed by '.' is an accession version, not a GI
        						if(position+((String)dataRow[0]).length()<line.length()){
        							char next=line.charAt(position+((String)dataRow[0]).length());
        							if(next=='.'){
        								dataRow[0]="0";
        							}
        						}
        					}
        				}
        				// The full header line is kept as the second column.
        				dataRow[1]=line;
        			}
        			else{
        				sequence.append(line);
        			}
        		}
        		// a file with no header line has no record to add
        		if(dataRow!=null){
        			if(sequence.length()>20){
        				dataRow[2]=sequence.toString().substring(0,10)+"..."+sequence.toString().substring(sequence.toString().length()-10,sequence.toString().length());
        			}
        			else{
        				dataRow[2]=sequence.toString();
        			}
        			if(sequence.toString().replaceAll("-","").length()>20){
        				dataRow[3]=sequence.toString().replaceAll("-","").substring(0,10)+"..."+sequence.toString().replaceAll("-","").substring(sequence.toString().replaceAll("-","").length()-10,sequence.toString().replaceAll("-","").length());
        			}
        			else{
        				dataRow[3]=sequence.toString().replaceAll("-","");
        			}
        			dataRow[4]=String.valueOf(sequence.length());
        			dataRow[5]=String.valueOf(sequence.toString().replaceAll("-","").length());
        			mineModel.addRow(dataRow);
        		}
        		// The kind follows the menu item used, and a right click on the Mine tab can flip
        		// it later.
        		if(e.getSource()==proteinGiItem){
    				this.mineType="Protein";
    				tabbedPane.setTitleAt(2,"Mine: "+mineModel.getRowCount()+" "+this.mineType);
    		    }
        		else{
        			this.mineType="Nucleotide";
    				tabbedPane.setTitleAt(2,"Mine: "+mineModel.getRowCount()+" "+this.mineType);
    			
        		}
        	}
        	catch (IOException ex) {
        		ex.printStackTrace();
        	}
        }
    }
    else if(obj==deleteFromSetButton){
      int[] selected=setTable.getSelectedRows();
      int indexes[] = new int[selected.length]; 
      // Selected view rows are mapped to model rows through the sorter, because removal works on
      // the model's row vector.
      for( int t=selected.length-1;t>=0;t--){
        indexes[t]=setRowMapper.rowIndexes[selected[t]];
      }
      // Sorting and then removing from the highest index keeps the lower indexes valid. For model
      // rows 2 and 5, removing 2 first would shift row 5 to 4.
      Arrays.sort(indexes);
      for( int t=indexes.length-1;t>=0;t--){
        setModel.rows.remove(indexes[t]);
        setModel.fireTableChanged(null);
      }

      // An empty set forgets its kind, so any kind can be saved next.
      if(setModel.getRowCount()==0){
        setType="";
        tabbedPane.setTitleAt(1, "Set:"+setModel.getRowCount());
      }
      else{
    	  tabbedPane.setTitleAt(1,"Set:"+setModel.getRowCount()+" "+setType);
      }
    }
    else if(obj==invertSelectionItem){
    	if (tabbedPane.getSelectedIndex() != 0) {
    		for(int j=0;j<setModel.getRowCount();j++) {
    			if(setModel.getValueAt(j,0).toString().compareTo("true")==0){
    				setModel.setValueAt(Boolean.FALSE, j, 0);
    			}
    			else{
    				setModel.setValueAt(Boolean.TRUE, j, 0);
    			}
    		}
    	}
    	else{
    		mainTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    		mainTable.setColumnSelectionAllowed(false);
    		mainTable.setRowSelectionAllowed(true);
    		mainTable.setRowSelectionInterval(1,10);
    		mainTable.setRowSelectionInterval(12,20);
    	}
    }
    else if(obj==selectAllButton || obj==selectAllItem){
    	if(tabbedPane.getSelectedIndex()==0){
    		mainTable.selectAll();
    	}
    	else if(tabbedPane.getSelectedIndex()==1){
    		setTable.selectAll();
    	}
    	else{
    		mineTable.selectAll();
    	}
    }
    else if(obj==unselectAllButton || obj==this.deselectAllItem){
    	if(tabbedPane.getSelectedIndex()==0){
    		mainTable.clearSelection();
    	}
    	else if(tabbedPane.getSelectedIndex()==1){
    		setTable.clearSelection();
    	}
    	else{
    		mineTable.clearSelection();
    	}
    	
    }    
    
    else if(obj==renameTreeItem){
      NexusRenamer nexusRenamer = new NexusRenamer(connection,this.exportDir);
      nexusRenamer.setVisible(true);
    }
    else if(obj==uploadSetItem){
    	// Ids are gathered in the set table's displayed order.
    	Vector gis=new Vector();
    	for(int i=0;i<setModel.getRowCount();i++){
    		gis.add(setRowMapper.getValueAt(i,0));
    	}
    	
    	// The upload dialog opens only when the set holds at least two rows.
    	if(gis.size()>1){
    		UploadDialog dialog=new UploadDialog(this,true,this.connection,gis,setType);
    		dialog.setVisible(true);
    	}
    }
    else if(obj==setDownloadItem){
    	DownloadDialog dialog=new DownloadDialog(this,true,this.connection);
    	// selectGis returns the chosen ids followed by the set kind as the last element.
    	Vector gis=dialog.selectGis();
    	if(gis.isEmpty()){
    		// cancelled: nothing was chosen
    		return;
    	}
    	// The kind is taken off the end before the ids go to showResults, since buildSetClause
    	// reads setType to shape its WHERE.
    	this.setType=(String)gis.lastElement();
    	gis.remove(gis.size()-1);
    	showResults(this.setType,gis);
    }
    else if(obj==viewSequencesItem){
    	if(this.setType.equalsIgnoreCase("protein")){
      		String sentence="select proteingi,source,protein from "+tableName+",cds where cds.gi="+tableName+".gi and proteingi in (";
      		openInJalview(sentence);
      	}
      	else if(this.setType.equalsIgnoreCase("nucleotide")){
      		String sentence="select gi,source,dna from "+tableName+" where gi in (";
      		openInJalview(sentence);
      		
      	}
      	else{
      		String sentence="select proteingi,source,orf from "+tableName+",cds where cds.gi="+tableName+".gi and proteingi in (";
      		openInJalview(sentence);
      	}
      }
      else if(obj==viewAlignmentItem){
      	if(this.setType.equalsIgnoreCase("nucleotide")){
      		String sentence="select align_gi.gi,source,seq from "+tableName+",align_gi where align_gi.gi="+tableName+".gi and align_gi.gi in (";
      		openInJalview(sentence);
      	}
      	else if(this.setType.equalsIgnoreCase("protein")){
      		String sentence="select align_gi.gi,source,seq from "+tableName+",align_gi,cds,alignment where alignment.id=align_gi.id and align_gi.gi=proteingi and "+tableName+".gi=cds.gi and typeseq='protein' and align_gi.gi in (";
      		openInJalview(sentence);
      	}
      	else{
      		String sentence="select align_gi.gi,source,seq from "+tableName+",align_gi,cds,alignment where alignment.id=align_gi.id and align_gi.gi=proteingi and "+tableName+".gi=cds.gi and typeseq='orf' and align_gi.gi in (";
      		openInJalview(sentence);

      	}
      }
    else if(obj==blastItem){
    	try {
			BrowserOpener.open("http://biojanus.anu.edu.au/cgi/blast/blast.html");
		} catch (IOException ex) {
			System.err.println("Cannot locate browser");
			ex.printStackTrace();
		}
    }
  }

  /**
   * Reads the family's row from the structure table to learn whether it has segment and subgroup
   * data, shows or hides the matching check boxes, and rebuilds the combo panel. showFamily
   * decides whether the family combo is included. SQL errors are printed, and the panel is then
   * rebuilt from the flags as they stand.
   */
  private void configureFilters(String fam,boolean showFamily){
	  String str="";
	  try {
			Statement statement = connection.createStatement();
			str="select * from structure where family='"+fam+"'";
			ResultSet results =statement.executeQuery(str);
			ResultSetMetaData rsmd = results.getMetaData();
			while(results.next()){
				// Columns from 2 onward are checked by name. Only segment and subgroup are acted
				// on, each read as a boolean; with several rows, the last row decides.
				for(int i=2;i<=rsmd.getColumnCount();i++){
					// This if has no braces, and it governs the whole if/else that follows.
					if(rsmd.getColumnName(i).equals("segment"))
						if(results.getBoolean(i)){
							hasSegment=true;
							// Adding a component that is already in the panel moves it to the end
							// rather than duplicating it, because Swing removes it from its old
							// place first.
							this.checkBoxPanel.add(segmentBox, null);
							segmentBox.setActionCommand("segment");
						}
						else{
							hasSegment=false;
							this.checkBoxPanel.remove(segmentBox);
						}
					if(rsmd.getColumnName(i).equals("subgroup")){
						if(results.getBoolean(i)){
							hasSubGroup=true;
							checkBoxPanel.add(subGroupBox, null);
							subGroupBox.setActionCommand("subgroup");
						}
						else{
							hasSubGroup=false;
							this.checkBoxPanel.remove(subGroupBox);
						}
					}
				}
			}
			
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	   // Combo order: the family combo when shown, then genus, species and serotype. After these
	   // come segment then product, subgroup then product, or segment, product and subgroup, as
	   // the flags require; a family with neither gets product alone.
	   if(hasSegment & hasSubGroup){
		   this.comboPanel.removeAll();
		   if(showFamily){
			   this.comboPanel.add(familyCombo, null);
		   }
		   this.comboPanel.add(genusCombo, null);
		   this.comboPanel.add(speciesCombo, null);
		   this.comboPanel.add(this.serotypeCombo, null);
		   
		   this.comboPanel.add(segmentCombo, null);
		   this.comboPanel.add(productCombo, null);
		   this.comboPanel.add(subGroupCombo, null);
		   this.comboPanel.add(subGroupCombo, null);
	   }
	   else if(hasSegment | hasSubGroup){
		   if(hasSegment){
			   this.comboPanel.removeAll();
			   if(showFamily){
				   this.comboPanel.add(familyCombo, null);
			   }
			   this.comboPanel.add(genusCombo, null);
			   this.comboPanel.add(speciesCombo, null);
			   this.comboPanel.add(serotypeCombo, null);
			   
			   this.comboPanel.add(segmentCombo, null);
			   this.comboPanel.add(productCombo, null);
		   }
		   else{//hasSubGroup
			   this.comboPanel.removeAll();
			   if(showFamily){
				   this.comboPanel.add(familyCombo, null);
			   }
			   this.comboPanel.add(genusCombo, null);
			   this.comboPanel.add(speciesCombo, null);
			   this.comboPanel.add(serotypeCombo, null);
			   
			   this.comboPanel.add(subGroupCombo, null);
			   this.comboPanel.add(productCombo, null);
		   }
	   }
	   else{
		   this.comboPanel.removeAll();
		   if(showFamily){
			   this.comboPanel.add(familyCombo, null);
		   }
		   this.comboPanel.add(genusCombo, null);
		   this.comboPanel.add(speciesCombo, null);
		   this.comboPanel.add(this.serotypeCombo, null);
		   
		   this.comboPanel.add(productCombo, null);
	   }
  
  }
  /**
   * Shows the Set sequences in a new Jalview alignment window. sentence must select id, source and
   * sequence and end with an open IN list.
   */
  private void openInJalview(String sentence){
	  // 10: no confirmation was needed
	  int response=10;
	  // With an empty set the user is asked first, and a Yes opens only the Jalview desktop, with
	  // no sequences.
	  if (setModel.getRowCount()==0){
	  	  response = JOptionPane.showConfirmDialog(this,"No sequence in the set, do you want to use Jalview anyway?");
	     }
	  if (response == JOptionPane.YES_OPTION || response == 10) {
		 // The Jalview desktop is created on first use: logger, then properties, then the desktop
		 // and its discoverer thread. Missing logging classes end the whole program.
		 if (this.jalviewDesktop==null) {
			 try {
        		Cache.initLogger();
        	 }
        	 catch (NoClassDefFoundError err){
                err.printStackTrace();
                System.out.println("\nEssential logging libraries not found.\nUse: java -Djava.ext.dirs=$PATH_TO_LIB$ jalview.bin.Jalview");
                System.exit(0);
        	
        	}
        	Cache.loadProperties(null);
        	jalviewDesktop=new Desktop();
			jalviewDesktop.setVisible(true);
        	Desktop.discoverer.start();
       	 	
		 }
		 // Brings back a desktop that was hidden after an earlier call.
		 jalviewDesktop.setVisible(true);	  
		 if(setModel.getRowCount()>0){
			 StringBuffer sb=new StringBuffer(sentence);
			 // Every id except the last takes a trailing comma, and the last closes the list, so
			 // ids 11, 12 and 13 give in (11,12,13).
			 for(int i=0;i<setModel.getRowCount()-1;i++){
				 sb.append(setRowMapper.getValueAt(i,0)+	",");
			 }
			 sb.append(setRowMapper.getValueAt(setModel.getRowCount()-1,0)+")");
			 Statement statement=null;
			 Vector sequences=new Vector();
			 try {
				 statement = connection.createStatement();
				 ResultSet results =statement.executeQuery(sb.toString());
				 SequenceI seq=null;
				 while(results.next()){
					 // Each sequence is named id|source from columns 1 and 2, and its residues
					 // come from column 3.
					 String title=results.getString(1)+"|"+results.getString(2);
					 seq=new Sequence(title, "");
					 seq.setSequence(results.getString(3));
					 sequences.addElement(seq);
				 }
			 } 
			 catch (SQLException e) {
				 e.printStackTrace();
				 return;
			 }
			 SequenceI[] seqs = new SequenceI[sequences.size()];
			 for (int i=0; i<sequences.size(); i++){
				 seqs[i] = (SequenceI)sequences.elementAt(i);
			 }
			 
			 // Each call opens a new 700 by 500 window. It is maximised when Jalview's
			 // SHOW_FULLSCREEN setting says so, which defaults to false.
			 AlignFrame jalviewFrame=new AlignFrame(new Alignment(seqs),700,500);
			 Desktop.addInternalFrame(jalviewFrame, "Sequences",700,500);
			 try {
				jalviewFrame.setMaximum(Cache.getDefault("SHOW_FULLSCREEN",false));
      	     }
			 catch (Exception ex){
        		 ex.printStackTrace();
      	     }
		 }
      }
  }
  /**
   * Builds the SELECT list: fixed id columns for the section, then one expression for each ticked
   * box in panel order. For dna with only genus, source and strain ticked, it gives SELECT
   * vmain.gi AS 'GI',version AS 'Accession',genus,source,strain.
   */
  private String buildSelectClause(String section){
	  StringBuffer sb=new StringBuffer("SELECT ");
	  if(section.equalsIgnoreCase("dna")){
	    sb.append(tableName+".gi AS 'GI',version AS 'Accession',");
	  }
	  else{
	    // Protein and ORF rows are keyed by proteingi and also carry the DNA GI of their parent
	    // record.
	    sb.append("proteingi AS 'GI',protein_id AS 'Accession',"+tableName+".gi AS 'DNA GI',");
	  }
	  Component[] boxes=this.checkBoxPanel.getComponents(); 
	  for(int i=0;i<boxes.length;i++){
		  // The cast holds because only JCheckBox components are added to this panel.
		  JCheckBox box=(JCheckBox)boxes[i];
		  if(box.isSelected()){
			// The sequence column is shortened in SQL to the first ten characters, then ..., then
			// the tail that starts at position length-10.
			if(box.getActionCommand().equals("sequence")){
				if(section.equalsIgnoreCase("dna")){
					sb.append("concat(substring(dna,1,10),'...',substring(dna,length(dna)-10,length(dna))) AS 'DNA',");
				}
				else if(section.equalsIgnoreCase("protein")){
					sb.append("concat(substring(protein,1,10),'...',substring(protein,length(protein)-10,length(protein))) AS 'Protein',");
				}
				else{
					sb.append("concat(substring(orf,1,10),'...',substring(orf,length(orf)-10,length(orf))) AS 'ORF',");
					
				}
			}
			else if(box.getActionCommand().equals("cds")){
				// The cds and product columns are offered only for protein and ORF queries, which
				// join cds.
				if(!section.equalsIgnoreCase("dna")){
					sb.append(box.getActionCommand()+" AS 'CDS Genbank',");
				}
			}
			else if(box.getActionCommand().equals("product")){
				if(!section.equalsIgnoreCase("dna")){
					sb.append(box.getActionCommand()+" AS 'CDS/ORF',");
				}
			}
			else if(box.getActionCommand().equalsIgnoreCase("sequenceLength")){
				if(section.equalsIgnoreCase("dna")){
					sb.append("length(dna) AS 'DNA Length',");
				}
				else if(section.equalsIgnoreCase("protein")){
					sb.append("length(protein) AS 'Protein Length',");
				}
				else{
					sb.append("length(orf) AS 'ORF Length',");
				}
			}
			
			else{
                // Any other command is used as written, alias included.
                sb.append(box.getActionCommand()+",");
			}
		  }
	  }
	  // Removes the trailing comma. The fixed columns end with one, so there is always a comma to
	  // remove.
	  sb.deleteCharAt(sb.length()-1);
	  return sb.toString();
  
  }
  private String buildFromClause(String section){
	  StringBuffer sb=new StringBuffer(" FROM ");
	  if(section.equalsIgnoreCase("dna")){
	    sb.append(tableName);
	  }
	  else{//protein and orf databases are indexed by 'proteingi'
	    sb.append(tableName+",cds");
	  }
	  return sb.toString();
  }
  /**
   * Builds the WHERE clause from the filters. For example, dna with genus X and a from year of
   * 2000 gives WHERE genus='X' AND date >=2000. An empty string is returned when no condition was
   * added.
   */
  private String buildWhereClause(String section){
	  StringBuffer sb=new StringBuffer(" WHERE ");
	  // The protein and ORF sections start with the join, so their clause is never empty.
	  if(!section.equalsIgnoreCase("dna")){
		sb.append(tableName+".gi=cds.gi AND ");
	  }
	  if(!this.familyCombo.combo.getSelectedItem().equals("--- All ---")){
  		sb.append("family='"+this.familyCombo.combo.getSelectedItem()+"' AND ");
  	  }
  	  if(!this.genusCombo.combo.getSelectedItem().equals("--- All ---")){
  		sb.append("genus='"+this.genusCombo.combo.getSelectedItem()+"' AND ");
  	  }
  	  // Segment and subgroup filters apply only when the current family has them, so a choice left
  	  // in a hidden combo is ignored.
  	  if(hasSegment & !this.segmentCombo.combo.getSelectedItem().equals("--- All ---")){
  		sb.append("segment='"+this.segmentCombo.combo.getSelectedItem()+"' AND ");
  	  }
  	  // The product filter is applied only to protein and ORF queries.
  	  if(!section.equalsIgnoreCase("dna")){
  		if(!this.productCombo.combo.getSelectedItem().equals("--- All ---")){
    		sb.append("product='"+this.productCombo.combo.getSelectedItem()+"' AND ");
    	}
  	  }
  	  if(hasSubGroup & !this.subGroupCombo.combo.getSelectedItem().equals("--- All ---")){
  		sb.append("subgroup='"+this.subGroupCombo.combo.getSelectedItem()+"' AND ");
  	  }
  	  // Year bounds go in unquoted, so they compare as numbers.
  	  if(!this.dateFromField.getText().equals("")){
  		sb.append("date >="+this.dateFromField.getText()+" AND ");
  	  }
  	  if(!this.dateToField.getText().equals("")){
  		sb.append("date <="+this.dateToField.getText()+" AND ");
  	  }
  	  if(section.equalsIgnoreCase("dna")){
  		if(!this.lengthFromField.getText().equals("")){
  			sb.append("length(dna) >="+this.lengthFromField.getText()+" AND ");
  		}
  		if(!this.lengthToField.getText().equals("")){
  			sb.append("length(dna) <="+this.lengthToField.getText()+" AND ");
  		}
  	  }
  	  else if(section.equalsIgnoreCase("protein")){
  		if(!this.lengthFromField.getText().equals("")){
  			sb.append("length(protein) >="+this.lengthFromField.getText()+" AND ");
	  	}
  		if(!this.lengthToField.getText().equals("")){
  			sb.append("length(protein) <="+this.lengthToField.getText()+" AND ");
  		}
  	  }
  	  else if(section.equalsIgnoreCase("orf")){
  		if(!this.lengthFromField.getText().equals("")){
  			sb.append("length(orf) >="+this.lengthFromField.getText()+" AND ");
  		}
  		if(!this.lengthToField.getText().equals("")){
  			sb.append("length(orf) <="+this.lengthToField.getText()+" AND ");
  		}
  		sb.append("orf not like '' AND ");
  	  }
  	  // Every condition ends with AND, and the last five characters are cut off. A clause that is
  	  // still WHERE alone does not end in AND, so it yields the empty string.
  	  if(sb.toString().endsWith(" AND ")){
  		  return sb.substring(0,sb.length()-5);
  	  } 
  	  else{
  		  return "";
  	  }
  	  
  }

  /**
   * Restricts a query to the set's ids. The shape follows setType, not the section of the SELECT
   * it is appended to. With gis given, those ids are used; otherwise the current Set rows are used
   * in displayed order.
   */
  private String buildSetClause(Vector gis){
	  StringBuffer sb=null;
	  if(setType.equalsIgnoreCase("nucleotide")){
	    sb=new StringBuffer(" WHERE "+tableName+".gi in (");
	  }
	  else{
		sb=new StringBuffer(" WHERE cds.gi="+tableName+".gi AND proteingi in (");
	  }
	  // The ids are listed comma-separated, and the last one closes the list.
	  if(gis!=null){
		for(int i=0;i<gis.size()-1;i++){
		  sb.append(gis.get(i)+",");
		}
		return sb.append(gis.lastElement()+")").toString();
	  }
	  // This path needs at least one set row; both callers that pass null check that the set is
	  // not empty.
	  for(int i=0;i<setRowMapper.getRowCount()-1;i++){
		sb.append(setRowMapper.getValueAt(i,0)+",");
	  }
	  sb.append(setRowMapper.getValueAt(setRowMapper.getRowCount()-1,0)+")");
	  return sb.toString();
  }

  /**
   * Starts the application on an HtmlConnection, which can be created with its SQLException, for
   * the host named by zalleno.host or a built-in default, with vmain as the record table.
   */
  public static void main(String args[]) {
	  try {
		HtmlConnection connection = new HtmlConnection(System.getProperty("zalleno.host", "http://database.example/cgi/vb.cgi"));
		DB db=new DB(connection,"vmain");
		db.setVisible(true);
	  } 
	  catch (SQLException ex) { 
		  ex.printStackTrace();
	  }
  }
  
  
  
  /**
   * Refills the dependent combos after one of them changes: family refills genus, genus refills
   * segment, subgroup, product and species, species refills serotype, and segment or subgroup
   * refill product. Each combo below the changed one is reset to --- All --- first.
   */
  static void onFilterChanged(DB db, ItemEvent e){
	  JComboBox box=(JComboBox)e.getSource();
	  String sentence="";
	  Statement statement;
	  // Detaching the listener first keeps removeAllItems and addItem from re-entering this
	  // method; the listener is attached again at the end.
	  db.genusCombo.removeItemListener(db.comboListener);
	  db.segmentCombo.removeItemListener(db.comboListener);
	  db.subGroupCombo.removeItemListener(db.comboListener);
	  db.productCombo.removeItemListener(db.comboListener);
	  db.familyCombo.removeItemListener(db.comboListener);
	  db.speciesCombo.removeItemListener(db.comboListener);
	  db.serotypeCombo.removeItemListener(db.comboListener);
	  // A family change resets every dependent combo before any refill.
	  if (box == db.familyCombo.combo) {
		  
		  db.genusCombo.combo.removeAllItems();
		  db.genusCombo.addItem("--- All ---");
		  db.segmentCombo.combo.removeAllItems();
		  db.segmentCombo.addItem("--- All ---");
		  db.subGroupCombo.combo.removeAllItems();
		  db.subGroupCombo.addItem("--- All ---");
		  db.productCombo.combo.removeAllItems();
		  db.productCombo.addItem("--- All ---");
		  
		  db.speciesCombo.combo.removeAllItems();
		  db.speciesCombo.addItem("--- All ---");
		  db.serotypeCombo.combo.removeAllItems();
		  db.serotypeCombo.addItem("--- All ---");
		  // With a real family chosen, its genera are loaded and configureFilters adapts the check
		  // boxes and the combo panel. The family combo stays visible only when no family was
		  // fixed at start-up.
		  if(!db.familyCombo.combo.getSelectedItem().equals("--- All ---")){
			  if(!db.familyCombo.combo.getSelectedItem().equals("--- All ---")){
			    try {
			      statement = db.connection.createStatement();
			      sentence="select distinct genus from "+db.tableName+" where family='"+db.familyCombo.combo.getSelectedItem()+"' order by genus";
			      ResultSet results =statement.executeQuery(sentence);
			      while(results.next()){
			    	  if(results.getString(1)!=null){
					    db.genusCombo.addItem(results.getString(1));
			    	  }
				  }
			  
			      // A null family means no family was fixed at start-up, so the family combo is
			      // kept in the panel.
			      if(db.family==null){
			    	  db.configureFilters((String)db.familyCombo.combo.getSelectedItem(),true);
			      }
			      else {
			    	  db.configureFilters((String)db.familyCombo.combo.getSelectedItem(),false);	    	
			      }
			    }
			    catch (SQLException ex) {
				  ex.printStackTrace();
			    }
			  }
		  }

	  }
	  else if (box == db.genusCombo.combo) {
		  // A genus change clears the segment, subgroup, product, species and serotype combos.
		  String str="";
		  db.segmentCombo.combo.removeAllItems();
		  db.segmentCombo.addItem("--- All ---");
		  db.subGroupCombo.combo.removeAllItems();
		  db.subGroupCombo.addItem("--- All ---");
		  db.productCombo.combo.removeAllItems();
		  db.productCombo.addItem("--- All ---");
  
		  db.speciesCombo.combo.removeAllItems();
		  db.speciesCombo.addItem("--- All ---");
		  db.serotypeCombo.combo.removeAllItems();
		  db.serotypeCombo.addItem("--- All ---");
		  
		  // The lists filled depend on the family's layout: segments when it has segments only,
		  // subgroups when it has subgroups only, and products when it has neither. Species is
		  // filled in each of these three cases.
		  if(!db.genusCombo.combo.getSelectedItem().equals("--- All ---")){
  			  if(db.hasSegment & !db.hasSubGroup){
  				  try {
  					statement = db.connection.createStatement();
  		  		    str="select distinct segment"+
  		  		    		" from "+db.tableName+
  		  		    		" where family='"+db.familyCombo.combo.getSelectedItem()+"'"+
  		  		    	    " AND genus='"+db.genusCombo.combo.getSelectedItem()+"'"+
  		  		    	    " order by segment";
  		  		    ResultSet results =statement.executeQuery(str);
  		  		    while(results.next()){
  		  		    	// Null and empty values are skipped, so they do not appear as choices.
  		  		    	if(results.getString(1)!=null && !results.getString(1).equals("")){
  		  		    		db.segmentCombo.addItem(results.getString(1));
  		  		    	}
  		  		    }
  		  		    statement = db.connection.createStatement();
	  		  		str="select distinct species"+
	  		  		    	" from "+db.tableName+",cds"+
	  		  		    	" where "+db.tableName+".gi=cds.gi AND family='"+db.familyCombo.combo.getSelectedItem()+"'"+
	  		  		    	" AND genus='"+db.genusCombo.combo.getSelectedItem()+"'"+
	  		  		    	" order by species";
	  		  		results =statement.executeQuery(str);
	  		  		while(results.next()){
	  		  			if(results.getString(1)!=null && !results.getString(1).equals("")){
	  		  			  	db.speciesCombo.addItem(results.getString(1));
	  		  			}
	  		  		}
  				  }
  				  catch (SQLException ex) {
  					ex.printStackTrace();
  				  }
  			  }
  			  if(!db.hasSegment & !db.hasSubGroup){
  				  try {
  					statement = db.connection.createStatement();
  		  		    str="select distinct product"+
  		  		    		" from "+db.tableName+",cds"+
  		  		    		" where "+db.tableName+".gi=cds.gi AND family='"+db.familyCombo.combo.getSelectedItem()+"'"+
  		  		    	    " AND genus='"+db.genusCombo.combo.getSelectedItem()+"'"+
  		  		    	    " order by product";
  		  		    ResultSet results =statement.executeQuery(str);
  		  		    while(results.next()){
  		  		    	if(results.getString(1)!=null && !results.getString(1).equals("")){
  		  		    		db.productCombo.addItem(results.getString(1));
  		  		    	}
  		  		    }
	  		  		statement = db.connection.createStatement();
	  		  		str="select distinct species"+
	  		  		    	" from "+db.tableName+",cds"+
	  		  		    	" where "+db.tableName+".gi=cds.gi AND family='"+db.familyCombo.combo.getSelectedItem()+"'"+
	  		  		    	" AND genus='"+db.genusCombo.combo.getSelectedItem()+"'"+
	  		  		    	" order by species";
	  		  		results =statement.executeQuery(str);
	  		  		while(results.next()){
	  		  			if(results.getString(1)!=null && !results.getString(1).equals("")){
	  		  			  	db.speciesCombo.addItem(results.getString(1));
	  		  			}
	  		  		}
  				  }
  				  catch (SQLException ex) {
  					ex.printStackTrace();
  				  }
  			  }
  			  if(db.hasSubGroup & !db.hasSegment){
  				  try {
    					statement = db.connection.createStatement();
    		  		    str="select distinct subgroup"+
    		  		    		" from "+db.tableName+
    		  		    		" where family='"+db.familyCombo.combo.getSelectedItem()+"'"+
    		  		    	    " AND genus='"+db.genusCombo.combo.getSelectedItem()+"'"+
    		  		    	    " order by subgroup";
    		  		    ResultSet results =statement.executeQuery(str);
    		  		    while(results.next()){
    		  		    	if(results.getString(1)!=null && !results.getString(1).equals("")){
    		  		    		db.subGroupCombo.addItem(results.getString(1));
    		  		    	}
    		  		    }
  		  		  		statement = db.connection.createStatement();
	  		  		    str="select distinct species"+
	  		  		    	" from "+db.tableName+",cds"+
	  		  		    	" where "+db.tableName+".gi=cds.gi AND family='"+db.familyCombo.combo.getSelectedItem()+"'"+
	  		  		    	" AND genus='"+db.genusCombo.combo.getSelectedItem()+"'"+
	  		  		    	" order by species";
	  		  		    results =statement.executeQuery(str);
	  		  		    while(results.next()){
	  		  		    	if(results.getString(1)!=null && !results.getString(1).equals("")){
	  		  		    		db.speciesCombo.addItem(results.getString(1));
	  		  		    	}
	  		  		    }
  					  }
    				  catch (SQLException ex) {
    					ex.printStackTrace();
    				  }
  			  }
  		  }
	  }
	  else if (box == db.speciesCombo.combo) {
		  // Serotypes are listed for the chosen family, genus and species.
		  db.serotypeCombo.combo.removeAllItems();
		  db.serotypeCombo.addItem("--- All ---");
		  if(!db.speciesCombo.combo.getSelectedItem().equals("--- All ---")){
			  try {
				String str="select distinct serotype from "+db.tableName+",cds where "+db.tableName+".gi=cds.gi AND family='"+db.familyCombo.combo.getSelectedItem()+"' AND genus='"+db.genusCombo.combo.getSelectedItem()+"' AND species=? order by serotype";
				// Species is bound as a parameter of a prepared statement, while family and genus
				// are spliced in as text.
				PreparedStatement speciesStatement = db.connection.prepareStatement(str);
				speciesStatement.setString(1, String.valueOf(db.speciesCombo.combo.getSelectedItem()));
				ResultSet results =speciesStatement.executeQuery();
				while(results.next()){
					if(results.getString(1)!=null && !results.getString(1).equals("")){
						db.serotypeCombo.addItem(results.getString(1));
					}
				}
			  }
			  catch (SQLException ex) {
				ex.printStackTrace();
			  }
		  }
	  }
	  else if (box == db.segmentCombo.combo) {
			  // A segment choice lists the products found for that family, genus and segment.
			  db.productCombo.combo.removeAllItems();
			  db.productCombo.addItem("--- All ---");
			  if(!db.segmentCombo.combo.getSelectedItem().equals("--- All ---")){
				  try {
					statement = db.connection.createStatement();
					String str="select distinct product from "+db.tableName+",cds where "+db.tableName+".gi=cds.gi AND family='"+db.familyCombo.combo.getSelectedItem()+"' AND genus='"+db.genusCombo.combo.getSelectedItem()+"' AND segment='"+db.segmentCombo.combo.getSelectedItem()+"' order by product";
					ResultSet results =statement.executeQuery(str);
					while(results.next()){
						if((str=results.getString(1))!=null){
								db.productCombo.addItem(str);
						}
					}
					statement = db.connection.createStatement();
					str="select distinct country from "+db.tableName+",cds where "+db.tableName+".gi=cds.gi AND family='"+db.familyCombo.combo.getSelectedItem()+"' AND genus='"+db.genusCombo.combo.getSelectedItem()+"' AND segment='"+db.segmentCombo.combo.getSelectedItem()+"' order by country";
					statement.executeQuery(str);
				  }
				  catch (SQLException ex) {
					ex.printStackTrace();
					ex.printStackTrace();
				  }
			  }
	  }
	  else if (box == db.subGroupCombo.combo) {
			  // A subgroup choice lists the products found for that family, genus and subgroup.
			  db.productCombo.combo.removeAllItems();
			  db.productCombo.addItem("--- All ---");
			  if(!db.subGroupCombo.combo.getSelectedItem().equals("--- All ---")){
				  try {
					statement = db.connection.createStatement();
					String str="select distinct product from "+db.tableName+",cds where "+db.tableName+".gi=cds.gi AND family='"+db.familyCombo.combo.getSelectedItem()+"' AND genus='"+db.genusCombo.combo.getSelectedItem()+"' AND subGroup='"+db.subGroupCombo.combo.getSelectedItem()+"' order by product";
					
					ResultSet results =statement.executeQuery(str);
					while(results.next()){
						if((str=results.getString(1))!=null){
								db.productCombo.addItem(str);
						}
					}
				  }
				  catch (SQLException ex) {
					ex.printStackTrace();
				  }
			  }
	  }
	  
	  
	  // Reattaches the shared listener to all seven combos, matching the removals at the start.
	  db.genusCombo.addItemListener(db.comboListener);
	  db.segmentCombo.addItemListener(db.comboListener);
	  db.subGroupCombo.addItemListener(db.comboListener);
	  db.productCombo.addItemListener(db.comboListener);
	  db.familyCombo.addItemListener(db.comboListener);
	  db.speciesCombo.addItemListener(db.comboListener);
	  db.serotypeCombo.addItemListener(db.comboListener);
  }

  /**
   * Right-clicking while the Mine tab is selected flips mineType between Protein and Nucleotide,
   * but only after a file has been loaded. This changes how the from mine items read the ids.
   */
  static void onMineTabClick(DB db, MouseEvent e){
	  if(db.tabbedPane.getSelectedIndex()==2){
		  if(e.getButton() == MouseEvent.BUTTON3 && !db.mineType.equals("")){
			  if(db.mineType.equalsIgnoreCase("Protein")){

				  db.mineType="Nucleotide";
				  db.tabbedPane.setTitleAt(2,"Mine: "+db.mineModel.getRowCount()+" "+db.mineType);
			  }
			  else{
				  db.mineType="Protein";
				  db.tabbedPane.setTitleAt(2,"Mine: "+db.mineModel.getRowCount()+" "+db.mineType);
			  }
		  }
	  }
  }
  
  /**
   * Writes the export directory, and the user and host system properties when they are set, to
   * .zalleno.properties in the home directory. Other keys loaded at start-up are kept, because the
   * same Properties object is stored. Failures are shown in a dialog.
   */
  static void saveProperties(DB db){
	  try {
	    FileOutputStream f=new FileOutputStream(System.getProperty("user.home") + System.getProperty("file.separator") + ".zalleno.properties");
	  	db.settings.setProperty("zalleno.dir",db.exportDir);
	  	String user=System.getProperty("zalleno.user");
	  	String host=System.getProperty("zalleno.host");
	  
	  	if(user!=null){
	  		db.settings.setProperty("zalleno.user", user);
	  	}
	  	if(host!=null){
	  		db.settings.setProperty("zalleno.host", host);
	  	}
	
	  	db.settings.store(f,"---ZALLENO---");
	  	f.close();
	  }
	  catch (IOException ex) {
		  JOptionPane.showMessageDialog(db,ex);
	  }
  }
}
