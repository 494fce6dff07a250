-- Sample records for trying the program against the SQL bridge stand-in: made-up short
-- sequences of the bunyaviridae family. Load after 003_zalleno/src/main/resources/schema.sql.
INSERT INTO structure (family,segment,subgroup) VALUES ('bunyaviridae',1,0);
INSERT INTO main (gi,version,acc,family,genus,species,serotype,segment,subgroup,abbr,strain,source,host,country,city,date,released,definition,dna) VALUES
(51234,'AB027101.1','AB027101','bunyaviridae','Hantavirus','Hantaan virus','HTN','S',NULL,'HTNV','76-118','Hantaan virus strain 76-118','Apodemus agrarius','South Korea','Seoul','1976','1999-05-10','Hantaan virus segment S, complete sequence','CTAAAATGGACAATTACATAACATACACGTCAGCACGAAACTTGTTGTAACCCA'),
(61870,'AB027102.1','AB027102','bunyaviridae','Hantavirus','Hantaan virus','HTN','M',NULL,'HTNV','76-118','Hantaan virus strain 76-118','Apodemus agrarius','South Korea','Seoul','1976','1999-05-10','Hantaan virus segment M, complete sequence','GTGTGAAATGTCGCTTAAGGGTGTAAGTGTGATGCATACGCCTTTACTTGCTGTGTCCACCTAACAT'),
(2739455,'Z84204.1','Z84204','bunyaviridae','Hantavirus','Puumala virus','PUU','S',NULL,'PUUV','Sotkamo','Puumala virus strain Sotkamo','Myodes glareolus','Finland','Sotkamo','1986-09-02','1997-02-14','Puumala virus segment S, complete sequence','CGGACTGGCATGATTTTTATTACACTCAGAAACAGAACTCGGGTATAATT'),
(4586511,'L37901.1','L37901','bunyaviridae','Hantavirus','Sin Nombre virus','SN','L',NULL,'SNV','NM H10','Sin Nombre virus strain NM H10','Peromyscus maniculatus','USA','Albuquerque','1993-06-15','2001-11-03','Sin Nombre virus L segment, partial sequence','TGACAGATGGTCACGCAGAGGCGCGCCCTCCTGAAGTGCGTGGACACTCGCTATGAATCTCTGATTTAAACCCA'),
(1245780,'X14383.1','X14383','bunyaviridae','Orthobunyavirus','Bunyamwera virus','Bunyamwera','S',NULL,'BUNV','Bunyamwera','Bunyamwera virus strain Bunyamwera','Aedes sp.','Uganda','Bwamba','1943','1993-08-21','Bunyamwera virus segment S, complete sequence','TCTGATGCCAAACTCCAGCGCGGTCAGTTCCATCACCTAATAAATGGTAACCGAATGCGTTCGCTCTTAATT'),
(33510287,'EF485038.1','EF485038','bunyaviridae','Orthobunyavirus','La Crosse virus','California','M',NULL,'LACV','LACV/74','La Crosse virus strain LACV/74','Aedes triseriatus','USA','La Crosse','1974','2007-05-01','La Crosse virus segment M, complete sequence','ACTACATGGACGCGCTCATTCCCTTGTCGGAGAGTTATGGAACAAGGACGCTGTAACTGAG'),
(98765432,'DQ380208.1','DQ380208','bunyaviridae','Phlebovirus','Rift Valley fever virus','RVF','S',NULL,'RVFV','Kenya 128b-15','Rift Valley fever virus strain Kenya 128b-15','Bos taurus','Kenya','Garissa','2006-12-20','2007-03-30','Rift Valley fever virus segment S, complete sequence','CTAATGGAAGACAGATGCACACGACCGGCGTCGGAGAAACTCTAAATTTGATGCCGCCTGACAAGTCAATGCGATCCTAATAGG'),
(7730512,'X89628.1','X89628','bunyaviridae','Phlebovirus','Toscana virus','Toscana','L',NULL,'TOSV','ISS.Phl.3','Toscana virus strain ISS.Phl.3','Phlebotomus perniciosus','Italy','Siena','1971','1998-01-15','Toscana virus L segment, partial sequence','GCAGCATGGCAGTATGCCAAGACTATAGGCACTGTCGCATCACAAACGATTAAAACTG'),
(20453317,'AF288643.1','AF288643','bunyaviridae','Hantavirus','Seoul virus','SEO','S',NULL,'SEOV','80-39','Seoul virus strain 80-39','Rattus norvegicus','China','Zhejiang','2000-04-11','2002-07-22','Seoul virus segment S, complete sequence','TAAATGATGAGCCCTTTACACGGGCATATGACTTAAGTTT');
INSERT INTO cds (proteingi,gi,protein_id,product,cds,protein,orf) VALUES
(51235,51234,'BAA86071.1','nucleocapsid protein','6..50','MDNYITYTSARNLL','ATGGACAATTACATAACATACACGTCAGCACGAAACTTGTTGTAA'),
(61871,61870,'BAA86072.1','glycoprotein precursor','8..64','MSLKGVSVMHTPLLAVST','ATGTCGCTTAAGGGTGTAAGTGTGATGCATACGCCTTTACTTGCTGTGTCCACCTAA'),
(2739456,2739455,'CAB06248.1','nucleocapsid protein','10..48','MIFITLRNRTRV','ATGATTTTTATTACACTCAGAAACAGAACTCGGGTATAA'),
(4586512,4586511,'AAC42202.1','RNA-dependent RNA polymerase','7..69','MVTQRRALLKCVDTRYESLI','ATGGTCACGCAGAGGCGCGCCCTCCTGAAGTGCGTGGACACTCGCTATGAATCTCTGATTTAA'),
(1245781,1245780,'CAA32557.1','nucleocapsid protein','5..40','MPNSSAVSSIT','ATGCCAAACTCCAGCGCGGTCAGTTCCATCACCTAA'),
(1245782,1245780,'CAA32558.1','NSs protein','44..70','MVTECVRS',''),
(33510288,33510287,'ABQ12627.1','glycoprotein precursor','6..56','MDALIPLSESYGTRTL','ATGGACGCGCTCATTCCCTTGTCGGAGAGTTATGGAACAAGGACGCTGTAA'),
(98765433,98765432,'ABD38802.1','nucleocapsid protein','4..45','MEDRCTRPASEKL','ATGGAAGACAGATGCACACGACCGGCGTCGGAGAAACTCTAA'),
(98765434,98765432,'ABD38803.1','NSs protein','51..80','MPPDKSMRS','ATGCCGCCTGACAAGTCAATGCGATCCTAA'),
(7730513,7730512,'CAA61781.1','RNA-dependent RNA polymerase','6..53','MAVCQDYRHCRITND','ATGGCAGTATGCCAAGACTATAGGCACTGTCGCATCACAAACGATTAA'),
(20453318,20453317,'AAG22529.1','nucleocapsid protein','4..36','MMSPLHGHMT','ATGATGAGCCCTTTACACGGGCATATGACTTAA');
INSERT INTO alignment (id,typeseq) VALUES (1,'dna'),(2,'protein'),(3,'orf');
INSERT INTO align_gi (id,gi,seq) VALUES
(1,51234,'CTAAAATGGACAATTACATAACATACACGTCAGCACGAAACTTGTTGTAACCCA'),
(1,2739455,'CGGACTGG-CATGA-TTTTTAT-TACACTCAGAAACAGA-ACTCGGGTATAATT'),
(1,20453317,'TA-A-AT-G-A-TG-AGCC-CTTTAC-ACGGGCATAT-G-A-C-T-TAA-GTTT'),
(2,51235,'MDNYITYTSARNLL'),
(2,2739456,'MI-F-ITLRNRTRV'),
(2,20453318,'MM-S-PL-HGHM-T'),
(3,51235,'ATGGACAATTACATAACATACACGTCAGCACGAAACTTGTTGTAA'),
(3,2739456,'ATGATTTT-TATTACA-CTC-AGAAAC-AGAACTCG-G-GTATAA'),
(3,20453318,'A-TGAT-G-AGCC-CTT-T-A-C-ACGGGC-ATATGACT-T-A-A');
INSERT INTO dataset (dataset_id,name,owner,type) VALUES (1,'hanta S','alice','Nucleotide'),(2,'nucleocapsids','bob','Protein');
INSERT INTO dataset_gi (dataset_id_fk,gi) VALUES (1,51234),(1,2739455),(1,20453317),(2,51235),(2,1245781),(2,98765433);
