-- Tables and view named by the program's SQL (DB, SaveSetDialog, NexusRenamer, TableMouseListener,
-- UploadDialog, DownloadDialog). Load it into an empty database.
-- Only gi is shared by main and cds: every other column name is used unqualified in their joins.
-- date is a year-leading text, because the program compares it as "date >= 1990".

CREATE TABLE main (
  gi INT NOT NULL PRIMARY KEY,
  version VARCHAR(20),
  acc VARCHAR(20),
  family VARCHAR(50),
  genus VARCHAR(50),
  species VARCHAR(100),
  serotype VARCHAR(100),
  segment VARCHAR(10),
  subgroup VARCHAR(50),
  abbr VARCHAR(20),
  strain VARCHAR(100),
  source VARCHAR(200),
  host VARCHAR(100),
  country VARCHAR(100),
  city VARCHAR(100),
  date VARCHAR(10),
  released DATE,
  definition VARCHAR(255),
  dna TEXT
);

CREATE VIEW vmain AS SELECT * FROM main;

CREATE TABLE cds (
  proteingi INT NOT NULL PRIMARY KEY,
  gi INT NOT NULL,
  protein_id VARCHAR(20),
  product VARCHAR(100),
  cds VARCHAR(100),
  protein TEXT,
  orf TEXT
);

CREATE TABLE structure (
  family VARCHAR(50) NOT NULL PRIMARY KEY,
  segment BOOLEAN,
  subgroup BOOLEAN
);

CREATE TABLE alignment (
  id INT NOT NULL PRIMARY KEY,
  typeseq VARCHAR(10)
);

CREATE TABLE align_gi (
  id INT NOT NULL,
  gi INT NOT NULL,
  seq TEXT
);

CREATE TABLE dataset (
  dataset_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(100),
  owner VARCHAR(100),
  type VARCHAR(20)
);

CREATE TABLE dataset_gi (
  dataset_id_fk INT NOT NULL,
  gi INT NOT NULL
);
