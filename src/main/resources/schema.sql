-- The repository schema. hofStartup runs this file at every start: every statement is
-- idempotent (CREATE ... IF NOT EXISTS), and statements end with ';' at the end of a line.

-- core: organisations, people, roles, settings
-- organisations: the primary organisation (Const.UNO) and client organisations under it
CREATE TABLE IF NOT EXISTS Organisation (IpOrg INT PRIMARY KEY, OrgName VARCHAR(200), OrgTypeCode VARCHAR(20), ParentIpOrg INT, StatusCode VARCHAR(20), ExternalReference VARCHAR(200));
-- organisation parameters (OrgCache.getOrgParm)
CREATE TABLE IF NOT EXISTS OrgParm (IpOrg INT NOT NULL, ParmKey VARCHAR(100) NOT NULL, ParmValue VARCHAR(4000), PRIMARY KEY (IpOrg, ParmKey));
-- custom (free key) parameters of an organisation (OrgCache.getCustomParm)
CREATE TABLE IF NOT EXISTS OrgCustomParm (IpOrg INT NOT NULL, ParmKey VARCHAR(100) NOT NULL, ParmValue VARCHAR(4000), PRIMARY KEY (IpOrg, ParmKey));
-- roles of an organisation and the functions each grants, with the access letters C R U D
CREATE TABLE IF NOT EXISTS OrgRole (IpOrg INT NOT NULL, RoleCode VARCHAR(50) NOT NULL, Description VARCHAR(200), GuestFlag BOOLEAN DEFAULT FALSE, PRIMARY KEY (IpOrg, RoleCode));
CREATE TABLE IF NOT EXISTS RoleFunction (IpOrg INT NOT NULL, RoleCode VARCHAR(50) NOT NULL, FunctionCode VARCHAR(50) NOT NULL, SubTypeCode VARCHAR(50) DEFAULT '' NOT NULL, CreateFlag BOOLEAN DEFAULT FALSE, ReadFlag BOOLEAN DEFAULT FALSE, UpdateFlag BOOLEAN DEFAULT FALSE, DeleteFlag BOOLEAN DEFAULT FALSE, PRIMARY KEY (IpOrg, RoleCode, FunctionCode, SubTypeCode));
-- people: PasswordHash is "pbkdf2:salt:hash" (PersonProcess.hashPassword)
CREATE TABLE IF NOT EXISTS Person (IpPerson INT AUTO_INCREMENT PRIMARY KEY, UserId VARCHAR(200) NOT NULL, EmailAddress VARCHAR(200), PasswordHash VARCHAR(200), FirstName VARCHAR(100), MiddleInitial VARCHAR(10), LastName VARCHAR(100), IpOrg INT NOT NULL, RoleCode VARCHAR(50), StatusCode VARCHAR(20) DEFAULT 'ACTIVE', EndDate DATE, FailedAttempts INT DEFAULT 0, PrivateKeyId VARCHAR(50), JobTitle VARCHAR(200), Description VARCHAR(4000), PreferredLanguageCode VARCHAR(20), DateOfBirth DATE, TimeZoneCode VARCHAR(100), DateFormat VARCHAR(10), PasswordChangeDate TIMESTAMP, PasswordExpired BOOLEAN DEFAULT FALSE, LastLogonDate TIMESTAMP, CreationDate TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
CREATE UNIQUE INDEX IF NOT EXISTS PersonUserId ON Person (IpOrg, UserId);
-- reference codes: IpOrg 0 = the system's codes (RefCodeList), else an organisation's (OrgCache)
CREATE TABLE IF NOT EXISTS RefCode (IpOrg INT NOT NULL, RefType VARCHAR(50) NOT NULL, RefCode VARCHAR(100) NOT NULL, LanguageCode VARCHAR(20) NOT NULL, Description VARCHAR(1000), ExtraValue VARCHAR(1000), DisplayOrder INT DEFAULT 0, PRIMARY KEY (IpOrg, RefType, RefCode, LanguageCode));
CREATE TABLE IF NOT EXISTS RefCodeRltshp (IpOrg INT NOT NULL, RltshpType VARCHAR(50) NOT NULL, FromType VARCHAR(50) NOT NULL, FromCode VARCHAR(100) NOT NULL, ToType VARCHAR(50) NOT NULL, ToCode VARCHAR(100) NOT NULL, DisplayOrder INT DEFAULT 0, PRIMARY KEY (IpOrg, RltshpType, FromType, FromCode, ToType, ToCode));
-- who may reach a content category or sub-category (SubCategoryCode '' = the category), by ROLE or PERSON
CREATE TABLE IF NOT EXISTS CategoryAccess (IpOrg INT NOT NULL, ContentTypeCode VARCHAR(50) NOT NULL, CategoryCode VARCHAR(100) NOT NULL, SubCategoryCode VARCHAR(100) DEFAULT '' NOT NULL, SubjectTypeCode VARCHAR(20) NOT NULL, SubjectId VARCHAR(100) NOT NULL, AccessLevelCode VARCHAR(20), PRIMARY KEY (IpOrg, ContentTypeCode, CategoryCode, SubCategoryCode, SubjectTypeCode, SubjectId));
-- translations of content names and descriptions (TranslationCache): entity type, key (publish UUID, ids or organisation|code), field
CREATE TABLE IF NOT EXISTS Translation (LanguageCode VARCHAR(20) NOT NULL, EntityTypeCode VARCHAR(50) NOT NULL, EntityKey VARCHAR(300) NOT NULL, FieldCode VARCHAR(50) NOT NULL, TranslatedText VARCHAR(4000), PRIMARY KEY (LanguageCode, EntityTypeCode, EntityKey, FieldCode));
-- text entities: terms and conditions, comments and replies (ParentTextId 0 = a root)
CREATE TABLE IF NOT EXISTS TextEntity (TextId INT AUTO_INCREMENT PRIMARY KEY, ParentTextId INT DEFAULT 0, TextTypeCode VARCHAR(50), IpOrg INT, IpPerson INT, EntityTypeCode VARCHAR(50), EntityId INT, AccessCode VARCHAR(20), StatusCode VARCHAR(20), TextContent CLOB, CreationGMTDateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP, LastUpdateGMTDateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP);

-- the system reference codes (IpOrg 0, English) and their relationships, MERGE keeps reruns harmless
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'ISOLANGUAGE', 'EN', 'EN', 'English', 1),
(0, 'ISOLANGUAGE', 'FR', 'EN', 'French', 2),
(0, 'ISOLANGUAGE', 'DE', 'EN', 'German', 3),
(0, 'ISOLANGUAGE', 'ES', 'EN', 'Spanish', 4),
(0, 'ISOLANGUAGE', 'IT', 'EN', 'Italian', 5),
(0, 'ISOLANGUAGE', 'PT', 'EN', 'Portuguese', 6),
(0, 'ISOLANGUAGE', 'NL', 'EN', 'Dutch', 7),
(0, 'ISOLANGUAGE', 'JA', 'EN', 'Japanese', 8),
(0, 'ISOLANGUAGE', 'ZH', 'EN', 'Chinese', 9),
(0, 'ISOLANGUAGE', 'KO', 'EN', 'Korean', 10);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'DATATYPE', 'VARCHAR', 'EN', 'Text', 1),
(0, 'DATATYPE', 'CHAR', 'EN', 'Character', 2),
(0, 'DATATYPE', 'LONGVARCHAR', 'EN', 'Long Text', 3),
(0, 'DATATYPE', 'CLOB', 'EN', 'Large Text', 4),
(0, 'DATATYPE', 'INTEGER', 'EN', 'Integer', 5),
(0, 'DATATYPE', 'SMALLINT', 'EN', 'Small Integer', 6),
(0, 'DATATYPE', 'TINYINT', 'EN', 'Tiny Integer', 7),
(0, 'DATATYPE', 'BIGINT', 'EN', 'Big Integer', 8),
(0, 'DATATYPE', 'NUMERIC', 'EN', 'Numeric', 9),
(0, 'DATATYPE', 'DECIMAL', 'EN', 'Decimal', 10),
(0, 'DATATYPE', 'DOUBLE', 'EN', 'Double', 11),
(0, 'DATATYPE', 'FLOAT', 'EN', 'Float', 12),
(0, 'DATATYPE', 'REAL', 'EN', 'Real', 13),
(0, 'DATATYPE', 'DATE', 'EN', 'Date', 14),
(0, 'DATATYPE', 'TIMESTAMP', 'EN', 'Timestamp', 15),
(0, 'DATATYPE', 'TIME', 'EN', 'Time', 16),
(0, 'DATATYPE', 'BOOLEAN', 'EN', 'Boolean', 17),
(0, 'DATATYPE', 'BIT', 'EN', 'Bit', 18),
(0, 'DATATYPE', 'BLOB', 'EN', 'Binary', 19);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'NATIVETYPE', 'TEXT', 'EN', 'Text', 1),
(0, 'NATIVETYPE', 'NUMERIC', 'EN', 'Numeric', 2),
(0, 'NATIVETYPE', 'DATE', 'EN', 'Date', 3),
(0, 'NATIVETYPE', 'TIMESTAMP', 'EN', 'Timestamp', 4),
(0, 'NATIVETYPE', 'TIME', 'EN', 'Time', 5),
(0, 'NATIVETYPE', 'BOOLEAN', 'EN', 'Boolean', 6),
(0, 'NATIVETYPE', 'CLOB', 'EN', 'Large Text', 7),
(0, 'NATIVETYPE', 'BINARY', 'EN', 'Binary', 8);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'OPERATOR', 'EQUAL', 'EN', 'Equal to', 1),
(0, 'OPERATOR', 'NOTEQUAL', 'EN', 'Not equal to', 2),
(0, 'OPERATOR', 'GREATER', 'EN', 'Greater than', 3),
(0, 'OPERATOR', 'GREATEREQUAL', 'EN', 'Greater than or equal to', 4),
(0, 'OPERATOR', 'LESS', 'EN', 'Less than', 5),
(0, 'OPERATOR', 'LESSEQUAL', 'EN', 'Less than or equal to', 6),
(0, 'OPERATOR', 'BETWEEN', 'EN', 'Between', 7),
(0, 'OPERATOR', 'NOTBETWEEN', 'EN', 'Not between', 8),
(0, 'OPERATOR', 'INLIST', 'EN', 'In list', 9),
(0, 'OPERATOR', 'NOTINLIST', 'EN', 'Not in list', 10),
(0, 'OPERATOR', 'ISNULL', 'EN', 'Is empty', 11),
(0, 'OPERATOR', 'ISNOTNULL', 'EN', 'Is not empty', 12),
(0, 'OPERATOR', 'CONTAINS', 'EN', 'Contains', 13),
(0, 'OPERATOR', 'NOTCONTAINS', 'EN', 'Does not contain', 14),
(0, 'OPERATOR', 'STARTSWITH', 'EN', 'Starts with', 15),
(0, 'OPERATOR', 'ENDSWITH', 'EN', 'Ends with', 16),
(0, 'OPERATOR', 'EQUALSDATE', 'EN', 'Equals date', 17);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'JOINTYPE', 'INNERJOIN', 'EN', 'Inner Join', 1),
(0, 'JOINTYPE', 'OUTERJOIN', 'EN', 'Outer Join', 2),
(0, 'JOINTYPE', 'CROSSJOIN', 'EN', 'Cross Join', 3);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'ACCESSLEVEL', 'READ', 'EN', 'Read', 1),
(0, 'ACCESSLEVEL', 'UPDATE', 'EN', 'Edit', 2),
(0, 'ACCESSLEVEL', 'DELETE', 'EN', 'Delete', 3);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'RUNTYPE', 'SQL', 'EN', 'SQL Report', 1),
(0, 'RUNTYPE', 'JASPER', 'EN', 'Jasper Report', 2),
(0, 'RUNTYPE', 'BIRT', 'EN', 'BIRT Report', 3),
(0, 'RUNTYPE', 'SSRS', 'EN', 'SSRS Report', 4),
(0, 'RUNTYPE', 'JAVA', 'EN', 'Java Report', 5),
(0, 'RUNTYPE', 'EXCEL', 'EN', 'Excel Report', 6),
(0, 'RUNTYPE', 'MDX', 'EN', 'MDX Report', 7),
(0, 'RUNTYPE', 'CSV', 'EN', 'CSV Report', 8);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'REPORTTEMPLATE', 'REPORT', 'EN', 'Table only', 1),
(0, 'REPORTTEMPLATE', 'CHART', 'EN', 'Chart only', 2),
(0, 'REPORTTEMPLATE', 'REPORTANDCHART', 'EN', 'Table and chart', 3);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'LOGINACCESS', 'UNSECURE', 'EN', 'Unsecure', 1),
(0, 'LOGINACCESS', 'LOGIN', 'EN', 'Logged on users', 2),
(0, 'LOGINACCESS', 'ACCESSLEVEL', 'EN', 'Secure', 3),
(0, 'LOGINACCESS', 'ACCESSLEVELEDIT', 'EN', 'Secure, editable', 4);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'FIELDTYPE', 'DIMENSION', 'EN', 'Dimension', 1),
(0, 'FIELDTYPE', 'MEASURE', 'EN', 'Metric', 2),
(0, 'FIELDTYPE', 'NAMEASURE', 'EN', 'Non-aggregating metric', 3),
(0, 'FIELDTYPE', 'CALCDIMENSION', 'EN', 'Calculated dimension', 4),
(0, 'FIELDTYPE', 'CALCMEASURE', 'EN', 'Calculated metric', 5),
(0, 'FIELDTYPE', 'CALCFUNCTION', 'EN', 'Calculated function', 6),
(0, 'FIELDTYPE', 'FILTER', 'EN', 'Filter', 7),
(0, 'FIELDTYPE', 'PARAMETER', 'EN', 'Parameter', 8);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'GROUPFUNCTION', 'SUM', 'EN', 'Sum', 1),
(0, 'GROUPFUNCTION', 'AVG', 'EN', 'Average', 2),
(0, 'GROUPFUNCTION', 'COUNT', 'EN', 'Count', 3),
(0, 'GROUPFUNCTION', 'COUNTDISTINCT', 'EN', 'Count Distinct', 4),
(0, 'GROUPFUNCTION', 'MAX', 'EN', 'Maximum', 5),
(0, 'GROUPFUNCTION', 'MIN', 'EN', 'Minimum', 6);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'RPTRLTSHP', 'DRILL', 'EN', 'Drill Through', 1),
(0, 'RPTRLTSHP', 'DIRECT', 'EN', 'Direct Link', 2),
(0, 'RPTRLTSHP', 'DIRECTLINK', 'EN', 'Direct Link', 3),
(0, 'RPTRLTSHP', 'CODISPLAY', 'EN', 'Co-display', 4),
(0, 'RPTRLTSHP', 'CODISPLAYFILTER', 'EN', 'Co-display with filters', 5),
(0, 'RPTRLTSHP', 'TABBED', 'EN', 'Tabbed', 6),
(0, 'RPTRLTSHP', 'TABBEDCO', 'EN', 'Tabbed co-display', 7),
(0, 'RPTRLTSHP', 'TABBEDFILTER', 'EN', 'Tabbed with filters', 8),
(0, 'RPTRLTSHP', 'CONDITIONALDRILL', 'EN', 'Conditional Drill Through', 9),
(0, 'RPTRLTSHP', 'CONDITIONALDIRECT', 'EN', 'Conditional Direct Link', 10);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'CHARTTYPE', 'BAR', 'EN', 'Bar Chart', 1),
(0, 'CHARTTYPE', 'COLUMN', 'EN', 'Column Chart', 2),
(0, 'CHARTTYPE', 'LINE', 'EN', 'Line Chart', 3),
(0, 'CHARTTYPE', 'PIE', 'EN', 'Pie Chart', 4),
(0, 'CHARTTYPE', 'AREA', 'EN', 'Area Chart', 5),
(0, 'CHARTTYPE', 'SCATTER', 'EN', 'Scatter Chart', 6),
(0, 'CHARTTYPE', 'TABLE', 'EN', 'Table', 7);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'TIMEZONEREGION', 'AFRICA', 'EN', 'Africa', 1),
(0, 'TIMEZONEREGION', 'AMERICA', 'EN', 'America', 2),
(0, 'TIMEZONEREGION', 'ASIA', 'EN', 'Asia', 3),
(0, 'TIMEZONEREGION', 'AUSTRALIA', 'EN', 'Australia', 4),
(0, 'TIMEZONEREGION', 'EUROPE', 'EN', 'Europe', 5),
(0, 'TIMEZONEREGION', 'PACIFIC', 'EN', 'Pacific', 6),
(0, 'TIMEZONEREGION', 'UTC', 'EN', 'Universal Time', 7);
MERGE INTO RefCode (IpOrg, RefType, RefCode, LanguageCode, Description, DisplayOrder) KEY (IpOrg, RefType, RefCode, LanguageCode) VALUES
(0, 'TIMEZONE', 'Africa/Cairo', 'EN', 'Cairo', 1),
(0, 'TIMEZONE', 'Africa/Johannesburg', 'EN', 'Johannesburg', 2),
(0, 'TIMEZONE', 'Africa/Lagos', 'EN', 'Lagos', 3),
(0, 'TIMEZONE', 'Africa/Nairobi', 'EN', 'Nairobi', 4),
(0, 'TIMEZONE', 'America/New_York', 'EN', 'New York', 5),
(0, 'TIMEZONE', 'America/Chicago', 'EN', 'Chicago', 6),
(0, 'TIMEZONE', 'America/Denver', 'EN', 'Denver', 7),
(0, 'TIMEZONE', 'America/Los_Angeles', 'EN', 'Los Angeles', 8),
(0, 'TIMEZONE', 'America/Sao_Paulo', 'EN', 'Sao Paulo', 9),
(0, 'TIMEZONE', 'America/Toronto', 'EN', 'Toronto', 10),
(0, 'TIMEZONE', 'Asia/Dubai', 'EN', 'Dubai', 11),
(0, 'TIMEZONE', 'Asia/Kolkata', 'EN', 'Kolkata', 12),
(0, 'TIMEZONE', 'Asia/Singapore', 'EN', 'Singapore', 13),
(0, 'TIMEZONE', 'Asia/Shanghai', 'EN', 'Shanghai', 14),
(0, 'TIMEZONE', 'Asia/Tokyo', 'EN', 'Tokyo', 15),
(0, 'TIMEZONE', 'Asia/Hong_Kong', 'EN', 'Hong Kong', 16),
(0, 'TIMEZONE', 'Australia/Perth', 'EN', 'Perth', 17),
(0, 'TIMEZONE', 'Australia/Adelaide', 'EN', 'Adelaide', 18),
(0, 'TIMEZONE', 'Australia/Brisbane', 'EN', 'Brisbane', 19),
(0, 'TIMEZONE', 'Australia/Sydney', 'EN', 'Sydney', 20),
(0, 'TIMEZONE', 'Australia/Melbourne', 'EN', 'Melbourne', 21),
(0, 'TIMEZONE', 'Europe/London', 'EN', 'London', 22),
(0, 'TIMEZONE', 'Europe/Paris', 'EN', 'Paris', 23),
(0, 'TIMEZONE', 'Europe/Berlin', 'EN', 'Berlin', 24),
(0, 'TIMEZONE', 'Europe/Madrid', 'EN', 'Madrid', 25),
(0, 'TIMEZONE', 'Europe/Moscow', 'EN', 'Moscow', 26),
(0, 'TIMEZONE', 'Pacific/Auckland', 'EN', 'Auckland', 27),
(0, 'TIMEZONE', 'Pacific/Honolulu', 'EN', 'Honolulu', 28),
(0, 'TIMEZONE', 'UTC', 'EN', 'UTC', 29);
MERGE INTO RefCodeRltshp (IpOrg, RltshpType, FromType, FromCode, ToType, ToCode, DisplayOrder) KEY (IpOrg, RltshpType, FromType, FromCode, ToType, ToCode) VALUES
(0, 'PRIMARY', 'DATATYPE', 'VARCHAR', 'NATIVETYPE', 'TEXT', 0),
(0, 'PRIMARY', 'DATATYPE', 'CHAR', 'NATIVETYPE', 'TEXT', 0),
(0, 'PRIMARY', 'DATATYPE', 'LONGVARCHAR', 'NATIVETYPE', 'TEXT', 0),
(0, 'PRIMARY', 'DATATYPE', 'CLOB', 'NATIVETYPE', 'CLOB', 0),
(0, 'PRIMARY', 'DATATYPE', 'INTEGER', 'NATIVETYPE', 'NUMERIC', 0),
(0, 'PRIMARY', 'DATATYPE', 'SMALLINT', 'NATIVETYPE', 'NUMERIC', 0),
(0, 'PRIMARY', 'DATATYPE', 'TINYINT', 'NATIVETYPE', 'NUMERIC', 0),
(0, 'PRIMARY', 'DATATYPE', 'BIGINT', 'NATIVETYPE', 'NUMERIC', 0),
(0, 'PRIMARY', 'DATATYPE', 'NUMERIC', 'NATIVETYPE', 'NUMERIC', 0),
(0, 'PRIMARY', 'DATATYPE', 'DECIMAL', 'NATIVETYPE', 'NUMERIC', 0),
(0, 'PRIMARY', 'DATATYPE', 'DOUBLE', 'NATIVETYPE', 'NUMERIC', 0),
(0, 'PRIMARY', 'DATATYPE', 'FLOAT', 'NATIVETYPE', 'NUMERIC', 0),
(0, 'PRIMARY', 'DATATYPE', 'REAL', 'NATIVETYPE', 'NUMERIC', 0),
(0, 'PRIMARY', 'DATATYPE', 'DATE', 'NATIVETYPE', 'DATE', 0),
(0, 'PRIMARY', 'DATATYPE', 'TIMESTAMP', 'NATIVETYPE', 'TIMESTAMP', 0),
(0, 'PRIMARY', 'DATATYPE', 'TIME', 'NATIVETYPE', 'TIME', 0),
(0, 'PRIMARY', 'DATATYPE', 'BOOLEAN', 'NATIVETYPE', 'BOOLEAN', 0),
(0, 'PRIMARY', 'DATATYPE', 'BIT', 'NATIVETYPE', 'BOOLEAN', 0),
(0, 'PRIMARY', 'DATATYPE', 'BLOB', 'NATIVETYPE', 'BINARY', 0),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'EQUAL', 1),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'NOTEQUAL', 2),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'GREATER', 3),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'GREATEREQUAL', 4),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'LESS', 5),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'LESSEQUAL', 6),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'BETWEEN', 7),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'NOTBETWEEN', 8),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'INLIST', 9),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'NOTINLIST', 10),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'ISNULL', 11),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'ISNOTNULL', 12),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'CONTAINS', 13),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'NOTCONTAINS', 14),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'STARTSWITH', 15),
(0, 'PRIMARY', 'NATIVETYPE', 'TEXT', 'OPERATOR', 'ENDSWITH', 16),
(0, 'PRIMARY', 'NATIVETYPE', 'NUMERIC', 'OPERATOR', 'EQUAL', 1),
(0, 'PRIMARY', 'NATIVETYPE', 'NUMERIC', 'OPERATOR', 'NOTEQUAL', 2),
(0, 'PRIMARY', 'NATIVETYPE', 'NUMERIC', 'OPERATOR', 'GREATER', 3),
(0, 'PRIMARY', 'NATIVETYPE', 'NUMERIC', 'OPERATOR', 'GREATEREQUAL', 4),
(0, 'PRIMARY', 'NATIVETYPE', 'NUMERIC', 'OPERATOR', 'LESS', 5),
(0, 'PRIMARY', 'NATIVETYPE', 'NUMERIC', 'OPERATOR', 'LESSEQUAL', 6),
(0, 'PRIMARY', 'NATIVETYPE', 'NUMERIC', 'OPERATOR', 'BETWEEN', 7),
(0, 'PRIMARY', 'NATIVETYPE', 'NUMERIC', 'OPERATOR', 'NOTBETWEEN', 8),
(0, 'PRIMARY', 'NATIVETYPE', 'NUMERIC', 'OPERATOR', 'INLIST', 9),
(0, 'PRIMARY', 'NATIVETYPE', 'NUMERIC', 'OPERATOR', 'NOTINLIST', 10),
(0, 'PRIMARY', 'NATIVETYPE', 'NUMERIC', 'OPERATOR', 'ISNULL', 11),
(0, 'PRIMARY', 'NATIVETYPE', 'NUMERIC', 'OPERATOR', 'ISNOTNULL', 12),
(0, 'PRIMARY', 'NATIVETYPE', 'DATE', 'OPERATOR', 'EQUAL', 1),
(0, 'PRIMARY', 'NATIVETYPE', 'DATE', 'OPERATOR', 'NOTEQUAL', 2),
(0, 'PRIMARY', 'NATIVETYPE', 'DATE', 'OPERATOR', 'GREATER', 3),
(0, 'PRIMARY', 'NATIVETYPE', 'DATE', 'OPERATOR', 'GREATEREQUAL', 4),
(0, 'PRIMARY', 'NATIVETYPE', 'DATE', 'OPERATOR', 'LESS', 5),
(0, 'PRIMARY', 'NATIVETYPE', 'DATE', 'OPERATOR', 'LESSEQUAL', 6),
(0, 'PRIMARY', 'NATIVETYPE', 'DATE', 'OPERATOR', 'BETWEEN', 7),
(0, 'PRIMARY', 'NATIVETYPE', 'DATE', 'OPERATOR', 'NOTBETWEEN', 8),
(0, 'PRIMARY', 'NATIVETYPE', 'DATE', 'OPERATOR', 'INLIST', 9),
(0, 'PRIMARY', 'NATIVETYPE', 'DATE', 'OPERATOR', 'NOTINLIST', 10),
(0, 'PRIMARY', 'NATIVETYPE', 'DATE', 'OPERATOR', 'ISNULL', 11),
(0, 'PRIMARY', 'NATIVETYPE', 'DATE', 'OPERATOR', 'ISNOTNULL', 12),
(0, 'PRIMARY', 'NATIVETYPE', 'TIMESTAMP', 'OPERATOR', 'EQUAL', 1),
(0, 'PRIMARY', 'NATIVETYPE', 'TIMESTAMP', 'OPERATOR', 'NOTEQUAL', 2),
(0, 'PRIMARY', 'NATIVETYPE', 'TIMESTAMP', 'OPERATOR', 'GREATER', 3),
(0, 'PRIMARY', 'NATIVETYPE', 'TIMESTAMP', 'OPERATOR', 'GREATEREQUAL', 4),
(0, 'PRIMARY', 'NATIVETYPE', 'TIMESTAMP', 'OPERATOR', 'LESS', 5),
(0, 'PRIMARY', 'NATIVETYPE', 'TIMESTAMP', 'OPERATOR', 'LESSEQUAL', 6),
(0, 'PRIMARY', 'NATIVETYPE', 'TIMESTAMP', 'OPERATOR', 'BETWEEN', 7),
(0, 'PRIMARY', 'NATIVETYPE', 'TIMESTAMP', 'OPERATOR', 'NOTBETWEEN', 8),
(0, 'PRIMARY', 'NATIVETYPE', 'TIMESTAMP', 'OPERATOR', 'ISNULL', 9),
(0, 'PRIMARY', 'NATIVETYPE', 'TIMESTAMP', 'OPERATOR', 'ISNOTNULL', 10),
(0, 'PRIMARY', 'NATIVETYPE', 'TIMESTAMP', 'OPERATOR', 'EQUALSDATE', 11),
(0, 'PRIMARY', 'NATIVETYPE', 'TIME', 'OPERATOR', 'EQUAL', 1),
(0, 'PRIMARY', 'NATIVETYPE', 'TIME', 'OPERATOR', 'NOTEQUAL', 2),
(0, 'PRIMARY', 'NATIVETYPE', 'TIME', 'OPERATOR', 'GREATER', 3),
(0, 'PRIMARY', 'NATIVETYPE', 'TIME', 'OPERATOR', 'GREATEREQUAL', 4),
(0, 'PRIMARY', 'NATIVETYPE', 'TIME', 'OPERATOR', 'LESS', 5),
(0, 'PRIMARY', 'NATIVETYPE', 'TIME', 'OPERATOR', 'LESSEQUAL', 6),
(0, 'PRIMARY', 'NATIVETYPE', 'TIME', 'OPERATOR', 'BETWEEN', 7),
(0, 'PRIMARY', 'NATIVETYPE', 'TIME', 'OPERATOR', 'NOTBETWEEN', 8),
(0, 'PRIMARY', 'NATIVETYPE', 'TIME', 'OPERATOR', 'ISNULL', 9),
(0, 'PRIMARY', 'NATIVETYPE', 'TIME', 'OPERATOR', 'ISNOTNULL', 10),
(0, 'PRIMARY', 'NATIVETYPE', 'BOOLEAN', 'OPERATOR', 'EQUAL', 1),
(0, 'PRIMARY', 'NATIVETYPE', 'BOOLEAN', 'OPERATOR', 'NOTEQUAL', 2),
(0, 'PRIMARY', 'NATIVETYPE', 'BOOLEAN', 'OPERATOR', 'ISNULL', 3),
(0, 'PRIMARY', 'NATIVETYPE', 'BOOLEAN', 'OPERATOR', 'ISNOTNULL', 4),
(0, 'PRIMARY', 'NATIVETYPE', 'CLOB', 'OPERATOR', 'CONTAINS', 1),
(0, 'PRIMARY', 'NATIVETYPE', 'CLOB', 'OPERATOR', 'NOTCONTAINS', 2),
(0, 'PRIMARY', 'NATIVETYPE', 'CLOB', 'OPERATOR', 'ISNULL', 3),
(0, 'PRIMARY', 'NATIVETYPE', 'CLOB', 'OPERATOR', 'ISNOTNULL', 4),
(0, 'PRIMARY', 'NATIVETYPE', 'BINARY', 'OPERATOR', 'ISNULL', 1),
(0, 'PRIMARY', 'NATIVETYPE', 'BINARY', 'OPERATOR', 'ISNOTNULL', 2),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AFRICA', 'TIMEZONE', 'Africa/Cairo', 1),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AFRICA', 'TIMEZONE', 'Africa/Johannesburg', 2),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AFRICA', 'TIMEZONE', 'Africa/Lagos', 3),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AFRICA', 'TIMEZONE', 'Africa/Nairobi', 4),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AMERICA', 'TIMEZONE', 'America/New_York', 1),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AMERICA', 'TIMEZONE', 'America/Chicago', 2),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AMERICA', 'TIMEZONE', 'America/Denver', 3),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AMERICA', 'TIMEZONE', 'America/Los_Angeles', 4),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AMERICA', 'TIMEZONE', 'America/Sao_Paulo', 5),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AMERICA', 'TIMEZONE', 'America/Toronto', 6),
(0, 'PRIMARY', 'TIMEZONEREGION', 'ASIA', 'TIMEZONE', 'Asia/Dubai', 1),
(0, 'PRIMARY', 'TIMEZONEREGION', 'ASIA', 'TIMEZONE', 'Asia/Kolkata', 2),
(0, 'PRIMARY', 'TIMEZONEREGION', 'ASIA', 'TIMEZONE', 'Asia/Singapore', 3),
(0, 'PRIMARY', 'TIMEZONEREGION', 'ASIA', 'TIMEZONE', 'Asia/Shanghai', 4),
(0, 'PRIMARY', 'TIMEZONEREGION', 'ASIA', 'TIMEZONE', 'Asia/Tokyo', 5),
(0, 'PRIMARY', 'TIMEZONEREGION', 'ASIA', 'TIMEZONE', 'Asia/Hong_Kong', 6),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AUSTRALIA', 'TIMEZONE', 'Australia/Perth', 1),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AUSTRALIA', 'TIMEZONE', 'Australia/Adelaide', 2),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AUSTRALIA', 'TIMEZONE', 'Australia/Brisbane', 3),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AUSTRALIA', 'TIMEZONE', 'Australia/Sydney', 4),
(0, 'PRIMARY', 'TIMEZONEREGION', 'AUSTRALIA', 'TIMEZONE', 'Australia/Melbourne', 5),
(0, 'PRIMARY', 'TIMEZONEREGION', 'EUROPE', 'TIMEZONE', 'Europe/London', 1),
(0, 'PRIMARY', 'TIMEZONEREGION', 'EUROPE', 'TIMEZONE', 'Europe/Paris', 2),
(0, 'PRIMARY', 'TIMEZONEREGION', 'EUROPE', 'TIMEZONE', 'Europe/Berlin', 3),
(0, 'PRIMARY', 'TIMEZONEREGION', 'EUROPE', 'TIMEZONE', 'Europe/Madrid', 4),
(0, 'PRIMARY', 'TIMEZONEREGION', 'EUROPE', 'TIMEZONE', 'Europe/Moscow', 5),
(0, 'PRIMARY', 'TIMEZONEREGION', 'PACIFIC', 'TIMEZONE', 'Pacific/Auckland', 1),
(0, 'PRIMARY', 'TIMEZONEREGION', 'PACIFIC', 'TIMEZONE', 'Pacific/Honolulu', 2),
(0, 'PRIMARY', 'TIMEZONEREGION', 'UTC', 'TIMEZONE', 'UTC', 1);

-- logon
-- remember-me tokens of the log-in page (LogonTokenProcess): the SHA-256 hash of the cookie's token
CREATE TABLE IF NOT EXISTS LogonToken (TokenHash VARCHAR(64) PRIMARY KEY, IpPerson INT NOT NULL, UserName VARCHAR(200), CreatedDate TIMESTAMP NOT NULL);

-- diagnostics
-- the schema version and the code version that created the repository (one row, kept)
CREATE TABLE IF NOT EXISTS BuildData (BuildDataId INT PRIMARY KEY, SchemaVersion VARCHAR(20), CodeVersion VARCHAR(20));
INSERT INTO BuildData (BuildDataId, SchemaVersion, CodeVersion) SELECT 1, '7.4', '20170818' WHERE NOT EXISTS (SELECT 1 FROM BuildData);

-- chrome
-- discussion groups of an organisation (TimelineLoadProcess.loadDiscussionGroups; the toolbar's stream options)
CREATE TABLE IF NOT EXISTS DiscussionGroup (GroupId INT AUTO_INCREMENT PRIMARY KEY, IpOrg INT NOT NULL, GroupName VARCHAR(200) NOT NULL, Description VARCHAR(4000), IpOwner INT, StatusCode VARCHAR(20) DEFAULT 'ACTIVE', CreationDate TIMESTAMP DEFAULT CURRENT_TIMESTAMP);

-- content: sources and views
-- data sources: the databases reports read, each a plain JDBC URL with driver, user and password (MIViewProcess)
CREATE TABLE IF NOT EXISTS ReportViewSource (SourceId INT AUTO_INCREMENT PRIMARY KEY, IpOrg INT, SourceName VARCHAR(200) NOT NULL, SourceDescription VARCHAR(4000), ConnectionMethodCode VARCHAR(50) DEFAULT 'JDBC', DatabaseTypeCode VARCHAR(50), PlatformTypeCode VARCHAR(50) DEFAULT 'SOURCE', StatusCode VARCHAR(20) DEFAULT 'OPEN', AccessCode VARCHAR(20) DEFAULT 'ALL', JdbcDriver VARCHAR(400), JdbcUrl VARCHAR(2000), UserName VARCHAR(200), Password VARCHAR(400), SchemaName VARCHAR(200), CatalogName VARCHAR(200), MinConnections INT DEFAULT 1, MaxConnections INT DEFAULT 10, CreatedDate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, LastModifiedDate TIMESTAMP, IpLastModifier INT);
-- views over a source, and their elements (tables, views, sub-queries: MasterViewId = the view's id)
CREATE TABLE IF NOT EXISTS ReportView (ViewId INT AUTO_INCREMENT PRIMARY KEY, MasterViewId INT, SourceId INT, IpOrg INT, ViewDescription VARCHAR(400), BusinessDescription VARCHAR(4000), ViewTypeCode VARCHAR(50), StatusCode VARCHAR(20) DEFAULT 'DRAFT', AccessCode VARCHAR(20) DEFAULT 'ALL', ChangeDesc VARCHAR(4000), PublishUUID VARCHAR(100), TableName VARCHAR(400), SchemaName VARCHAR(200), CatalogName VARCHAR(200), SqlText CLOB, DisplayOrder INT DEFAULT 0, CreatedDate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, LastModifiedDate TIMESTAMP, IpLastModifier INT);
CREATE INDEX IF NOT EXISTS ReportViewMaster ON ReportView (MasterViewId);
-- joins between two elements of a view, and their conditions (column pairs) in order
CREATE TABLE IF NOT EXISTS ReportViewRltshp (ReportViewRltshpId INT AUTO_INCREMENT PRIMARY KEY, ViewId INT NOT NULL, ParentViewId INT NOT NULL, ChildViewId INT NOT NULL, RelationshipTypeCode VARCHAR(50), CardinalityCode VARCHAR(20), Sequence INT DEFAULT 0);
CREATE TABLE IF NOT EXISTS ReportViewRltshpCondition (ReportViewRltshpId INT NOT NULL, Sequence INT NOT NULL, WhereClauseOperator VARCHAR(10), BracketsBefore INT DEFAULT 0, ParentColumnName VARCHAR(400), ColumnOperator VARCHAR(50), ChildColumnName VARCHAR(400), BracketsAfter INT DEFAULT 0, ValueOne VARCHAR(4000), ValueTwo VARCHAR(4000), PRIMARY KEY (ReportViewRltshpId, Sequence));
-- fields of a view: a column of an element, or a calculation (SQLClause), view-level filters are FieldTypeCode FILTER with their operator and values
CREATE TABLE IF NOT EXISTS ReportFieldTemplate (FieldTemplateId INT AUTO_INCREMENT PRIMARY KEY, ViewId INT NOT NULL, ElementViewId INT, TableName VARCHAR(400), ColumnName VARCHAR(400), ShortDescription VARCHAR(400), LongDescription VARCHAR(4000), DataTypeCode VARCHAR(50), ConvertedDataType VARCHAR(50), CustomDataType VARCHAR(50), FieldTypeCode VARCHAR(50), GroupCode VARCHAR(100), StatusCode VARCHAR(20) DEFAULT 'OPEN', FormatCode VARCHAR(100), AccessCode VARCHAR(20), AccessFilterCode VARCHAR(400), RefRltshpTypeCode VARCHAR(50), SQLClause CLOB, ChildFieldTemplateId INT, AssociatedFieldId INT, CalculationPermitted BOOLEAN DEFAULT TRUE, ValidationFunctionName VARCHAR(200), HierarchyLevel INT, DisplayOrder INT DEFAULT 0, ColumnOperator VARCHAR(50), ValueOne VARCHAR(4000), ValueTwo VARCHAR(4000));
CREATE INDEX IF NOT EXISTS ReportFieldTemplateView ON ReportFieldTemplate (ViewId);

-- content: reports
-- reports: the header of each report (MIReportProcess); dates are GMT; AverageRunTime and LastRunTime in seconds
CREATE TABLE IF NOT EXISTS ReportHeader (ReportId INT AUTO_INCREMENT PRIMARY KEY, ViewId INT, SourceId INT, IpOrg INT, ReportName VARCHAR(400) NOT NULL, ReportDescription VARCHAR(4000), ReportStatusCode VARCHAR(20) DEFAULT 'DRAFT', CategoryCode VARCHAR(100), SubCategoryCode VARCHAR(100), ReportTemplateCode VARCHAR(50) DEFAULT 'REPORT', ActionFamilyCode VARCHAR(50) DEFAULT 'SQL', DrillCode VARCHAR(50), DataOutputCode VARCHAR(50), DisplayMethodCode VARCHAR(50), ExternalAccessCode VARCHAR(50), ChartPlacementCode VARCHAR(50), AccessFilterCode VARCHAR(400), RoleCode VARCHAR(100), ScheduleTypeCode VARCHAR(50), PublishUUID VARCHAR(100), IpOwner INT, IpApprover INT, IpCreator INT, IpLastModifier INT, CreatedGMTDateTime TIMESTAMP, LastModifiedGMTDateTime TIMESTAMP, HitCount INT DEFAULT 0, AverageRunTime DECIMAL(18,3), LastRunTime DECIMAL(18,3), MaxRowReturnedCount INT, RelatedReportsFlag BOOLEAN, RowGrandTotalFlag BOOLEAN, ColumnGrandTotalFlag BOOLEAN, AdHocFlag BOOLEAN);
CREATE INDEX IF NOT EXISTS ReportHeaderView ON ReportHeader (ViewId);
-- the tags of a report
CREATE TABLE IF NOT EXISTS ReportTag (ReportId INT NOT NULL, TagCode VARCHAR(100) NOT NULL, TagDescription VARCHAR(400), PRIMARY KEY (ReportId, TagCode));
-- the fields of a report, each on a field of its view (FieldTemplateId)
CREATE TABLE IF NOT EXISTS ReportField (FieldId INT AUTO_INCREMENT PRIMARY KEY, ReportId INT NOT NULL, FieldTemplateId INT, ColumnHeading VARCHAR(400), GroupFunctionCode VARCHAR(50), FieldTypeCode VARCHAR(50), OutputLocationCode VARCHAR(50), DisplayOrder INT, SortDirectionCode VARCHAR(10), SortOrder INT, ConvertedDataType VARCHAR(50), CustomDataType VARCHAR(50), FormatCode VARCHAR(100), GeoPackDemographicUUID VARCHAR(100), GeoPackAliasUUID VARCHAR(100));
CREATE INDEX IF NOT EXISTS ReportFieldReport ON ReportField (ReportId);
-- the filters of a report: FilterTypeCode FILTER (fixed) or PROMPT; FilterAlertCode PARAMETERFILTER for a parameter filter; INLIST values joined by '|'
CREATE TABLE IF NOT EXISTS ReportFilter (FilterId INT AUTO_INCREMENT PRIMARY KEY, ReportId INT NOT NULL, FieldId INT, FieldTemplateId INT, FilterTypeCode VARCHAR(50) DEFAULT 'FILTER', WhereClauseOperator VARCHAR(10), ColumnOperator VARCHAR(50), ValueDataOne VARCHAR(4000), ValueDataTwo VARCHAR(4000), ValueUnitCode VARCHAR(50), GroupDescription VARCHAR(50), FilterAltDescription VARCHAR(400), FilterAlertCode VARCHAR(50), FilterUUID VARCHAR(100), AlertId INT, CompareFieldId INT, MandatoryFlag BOOLEAN, ChildHidden BOOLEAN DEFAULT FALSE, ConvertedDataType VARCHAR(50), SortOrder INT);
CREATE INDEX IF NOT EXISTS ReportFilterReport ON ReportFilter (ReportId);
-- the format settings of a report: section, entity (filter or field id, or none), type, coded value, number value
CREATE TABLE IF NOT EXISTS ReportFormat (FormatId INT AUTO_INCREMENT PRIMARY KEY, ReportId INT NOT NULL, SectionCode VARCHAR(50), EntityId INT, FormatTypeCode VARCHAR(100), FormatCode VARCHAR(400), FormatValue INT, Description VARCHAR(4000));
CREATE INDEX IF NOT EXISTS ReportFormatReport ON ReportFormat (ReportId);
-- associations of a report with related content (tabbed, co-display, drill, sub-query ...) and their field links
CREATE TABLE IF NOT EXISTS ReportAssociate (AssociationId INT AUTO_INCREMENT PRIMARY KEY, ParentReportId INT NOT NULL, ChildReportId INT, ChildContentTypeCode VARCHAR(50) DEFAULT 'REPORT', RltshpTypeCode VARCHAR(50), PlacementCode VARCHAR(50), SortOrder INT, HyperlinkFieldId INT);
CREATE INDEX IF NOT EXISTS ReportAssociateParent ON ReportAssociate (ParentReportId);
CREATE TABLE IF NOT EXISTS ReportAssociateField (AssociationFieldId INT AUTO_INCREMENT PRIMARY KEY, AssociationId INT NOT NULL, ParentFieldId INT, ChildFieldId INT, ChildFilterId INT, HierarchyLevel INT, SQLWhereClause VARCHAR(4000));
-- saved runs of a report: InstanceTypeCode RUN (history), BOOKMARK or SNAPSHOT; RunTime in seconds
CREATE TABLE IF NOT EXISTS ReportInstance (ReportInstanceId INT AUTO_INCREMENT PRIMARY KEY, ReportId INT NOT NULL, InstanceTypeCode VARCHAR(50), ReportStatusCode VARCHAR(50), RequestTypeCode VARCHAR(50), ReportGMTDateTime TIMESTAMP, InstanceName VARCHAR(400), InstanceDescription VARCHAR(4000), IpPerson INT, PublicFlag VARCHAR(10), FilterValues CLOB, RowCount INT, RunTime DECIMAL(18,3), AlertCode VARCHAR(50), TrendCode VARCHAR(50));
CREATE INDEX IF NOT EXISTS ReportInstanceReport ON ReportInstance (ReportId);
-- analytical functions (converters) on report fields, parameters of report and view fields, and chart fields
CREATE TABLE IF NOT EXISTS ReportFieldConverter (ConverterId INT AUTO_INCREMENT PRIMARY KEY, ReportId INT NOT NULL, FieldId INT, ClassName VARCHAR(400), AnalyticalGroup VARCHAR(100));
CREATE TABLE IF NOT EXISTS ReportFieldParameter (ParameterId INT AUTO_INCREMENT PRIMARY KEY, ReportId INT, ViewId INT, EntityTypeCode VARCHAR(50), EntityId INT, FormatterCode VARCHAR(400), ParameterKey VARCHAR(100), ParameterValue VARCHAR(4000));
CREATE TABLE IF NOT EXISTS ReportChartField (ChartFieldId INT AUTO_INCREMENT PRIMARY KEY, ReportId INT NOT NULL, ChartId INT, FieldId INT, Location VARCHAR(50), SortOrder INT);
-- who may reach a content item (report, dashboard, storyboard ...): a ROLE, PERSON or GROUP, at an access level (READ, UPDATE, DELETE)
CREATE TABLE IF NOT EXISTS ContentAccess (ContentTypeCode VARCHAR(50) NOT NULL, ContentId INT NOT NULL, AccessTypeCode VARCHAR(20) NOT NULL, AccessId INT NOT NULL, AccessLevelCode VARCHAR(20) NOT NULL, PRIMARY KEY (ContentTypeCode, ContentId, AccessTypeCode, AccessId, AccessLevelCode));

-- the text a stored translation was made from (TranslationExportUtil): a translation whose text has changed since is out of date
CREATE TABLE IF NOT EXISTS TranslationSource (LanguageCode VARCHAR(20) NOT NULL, EntityTypeCode VARCHAR(50) NOT NULL, EntityKey VARCHAR(300) NOT NULL, FieldCode VARCHAR(50) NOT NULL, SourceText VARCHAR(4000), PRIMARY KEY (LanguageCode, EntityTypeCode, EntityKey, FieldCode));

-- access groups of an organisation (MIGroupProcess), and their members: a PERSON (SubjectId = IpPerson) or a nested GROUP (SubjectId = AccessGroupId)
CREATE TABLE IF NOT EXISTS AccessGroup (AccessGroupId INT AUTO_INCREMENT PRIMARY KEY, IpOrg INT NOT NULL, ShortDescription VARCHAR(400) NOT NULL, LongDescription VARCHAR(4000), StatusCode VARCHAR(20) DEFAULT 'OPEN');
CREATE TABLE IF NOT EXISTS AccessGroupMember (AccessGroupId INT NOT NULL, SubjectTypeCode VARCHAR(20) NOT NULL, SubjectId INT NOT NULL, PRIMARY KEY (AccessGroupId, SubjectTypeCode, SubjectId));
-- when (GMT) and by whom a dashboard was last changed in the dashboard administration (DashboardAccessProcess)
CREATE TABLE IF NOT EXISTS ReportGroupModified (GroupId INT PRIMARY KEY, LastModifiedGMTDateTime TIMESTAMP NOT NULL, IpLastModifier INT);

-- custom SQL functions an administrator defines for views (CustomFunctionList), and their typed arguments (AggregateFlag: aggregated)
CREATE TABLE IF NOT EXISTS CustomFunction (FunctionName VARCHAR(200) PRIMARY KEY, SqlText VARCHAR(4000), Description VARCHAR(4000));
CREATE TABLE IF NOT EXISTS CustomFunctionArgument (FunctionName VARCHAR(200) NOT NULL, ArgIndex INT NOT NULL, ArgName VARCHAR(200), DataTypeCode VARCHAR(20) NOT NULL, AggregateFlag BOOLEAN DEFAULT FALSE, PRIMARY KEY (FunctionName, ArgIndex));

-- management settings of a content item (REPORT and its id): version history kept, how many runs listed
CREATE TABLE IF NOT EXISTS ContentManagement (ContentTypeCode VARCHAR(50) NOT NULL, ContentId INT NOT NULL, VersionHistoryRequiredFlag BOOLEAN DEFAULT FALSE, MaxDisplayCount INT, PRIMARY KEY (ContentTypeCode, ContentId));
-- who may see a private bookmark or snapshot (ReportInstance), by PERSON or GROUP
CREATE TABLE IF NOT EXISTS ReportInstancePrivacy (ReportInstanceId INT NOT NULL, AccessTypeCode VARCHAR(20) NOT NULL, AccessId INT NOT NULL, Description VARCHAR(400), PRIMARY KEY (ReportInstanceId, AccessTypeCode, AccessId));
-- the rows of a snapshot, as JSON (first the column headings)
CREATE TABLE IF NOT EXISTS ReportInstanceData (ReportInstanceId INT PRIMARY KEY, DataSet CLOB);
-- annotations: a note on a date or range of a report, its view (VIEW) or the organisation (ORGANISATION), with its tag, filter value link and range colour
CREATE TABLE IF NOT EXISTS ReportAnnotation (AnnotationId INT AUTO_INCREMENT PRIMARY KEY, ReportId INT, ViewId INT, IpOrg INT, AnnotationLevel VARCHAR(20), DateTypeCode VARCHAR(20), StartDate DATE, EndDate DATE, Title VARCHAR(400), AnnotationText CLOB, TagCode VARCHAR(100), FilterLink VARCHAR(100), FilterValue VARCHAR(4000), RangeColour VARCHAR(20), IpPerson INT, CreatedGMTDateTime TIMESTAMP);
-- the people an annotation is shown to (none: everyone)
CREATE TABLE IF NOT EXISTS ReportAnnotationVisibility (AnnotationId INT NOT NULL, AccessTypeCode VARCHAR(20) NOT NULL, AccessId INT NOT NULL, Description VARCHAR(400), PRIMARY KEY (AnnotationId, AccessTypeCode, AccessId));
-- the annotation tags of an organisation
CREATE TABLE IF NOT EXISTS AnnotationTag (IpOrg INT NOT NULL, TagCode VARCHAR(100) NOT NULL, TagName VARCHAR(400), PRIMARY KEY (IpOrg, TagCode));
-- the files of a report built from a report-design file: the design (DESIGN) and the images it names (IMAGE)
CREATE TABLE IF NOT EXISTS ReportDocument (DocumentId INT AUTO_INCREMENT PRIMARY KEY, ReportId INT NOT NULL, DocumentTypeCode VARCHAR(20) NOT NULL, FileName VARCHAR(400), Content BLOB, RevisionComments VARCHAR(4000), IpLastModifier INT, ModifyGMTDateTime TIMESTAMP);
-- reports sent to a person's inbox (share: distribute), with the filter values and the sender's message
CREATE TABLE IF NOT EXISTS ReportInbox (InboxId INT AUTO_INCREMENT PRIMARY KEY, IpPerson INT NOT NULL, ReportId INT NOT NULL, FilterValues CLOB, Message VARCHAR(4000), IpSender INT, SentGMTDateTime TIMESTAMP, NotifyByEmail BOOLEAN, ReadFlag BOOLEAN DEFAULT FALSE);

CREATE TABLE IF NOT EXISTS ReportSummarySetting (ReportId INT NOT NULL, SettingCode VARCHAR(40) NOT NULL, SettingValue VARCHAR(255), PRIMARY KEY (ReportId, SettingCode));
CREATE TABLE IF NOT EXISTS ReportSummaryEntity (EntityId INT AUTO_INCREMENT PRIMARY KEY, ReportId INT NOT NULL, EntityTypeCode VARCHAR(20) NOT NULL, FieldId INT NOT NULL, SequenceNo INT, DisplayTitle VARCHAR(400));

-- a person's favourite content (REPORT, DASHBOARD, STORYBOARD, BOOKMARK) by type and id
CREATE TABLE IF NOT EXISTS PersonFavourite (IpPerson INT NOT NULL, ContentTypeCode VARCHAR(50) NOT NULL, ContentId INT NOT NULL, Description VARCHAR(400), CreatedDate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY (IpPerson, ContentTypeCode, ContentId));
-- the images of the image manager, and their tags
CREATE TABLE IF NOT EXISTS Image (ImageId INT AUTO_INCREMENT PRIMARY KEY, IpOrg INT, IpPerson INT, ImageName VARCHAR(400), Description VARCHAR(4000), FileName VARCHAR(400), ContentType VARCHAR(100), Width INT, Height INT, ImageData BLOB, CreatedDate TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE IF NOT EXISTS ImageTag (ImageId INT NOT NULL, TagCode VARCHAR(100) NOT NULL, TagDescription VARCHAR(400), PRIMARY KEY (ImageId, TagCode));

-- dashboard tabs and their sub-tabs (GroupTypeCode SUBTAB, ParentGroupId = the tab), a tab with a ParentGroupId is the edit copy of that tab
CREATE TABLE IF NOT EXISTS ReportGroup (GroupId INT AUTO_INCREMENT PRIMARY KEY, ParentGroupId INT, IpOrg INT, IpOwner INT, GroupTypeCode VARCHAR(50), StatusCode VARCHAR(20) DEFAULT 'DRAFT', StyleCode VARCHAR(50) DEFAULT 'SINGLE', ShortDescription VARCHAR(400), LongDescription VARCHAR(4000), Audience VARCHAR(4000), OwnerTypeCode VARCHAR(50), AccessCode VARCHAR(50) DEFAULT 'UNSECURE', PublishUUID VARCHAR(100), DisplayOrder INT DEFAULT 0, SubtabsFlag BOOLEAN DEFAULT FALSE);
-- the reports on a tab or sub-tab (GroupId), by row, column (0 = associated report) and sequence
CREATE TABLE IF NOT EXISTS ReportGroupEntity (EntityRowId INT AUTO_INCREMENT PRIMARY KEY, GroupId INT NOT NULL, EntityTypeCode VARCHAR(50) DEFAULT 'REPORT', EntityId INT, ReportId INT NOT NULL, RowNumber INT, ColumnNumber INT, SequenceNumber INT, PortletStatusCode VARCHAR(50) DEFAULT 'RESTORED');
-- the settings of a tab (layout, help, time units, report refresh), by key REPORTGROUP|tab|REPORT|report|CODE or REPORTGROUP|tab|||CODE
CREATE TABLE IF NOT EXISTS ReportGroupSetting (GroupId INT NOT NULL, SettingKey VARCHAR(400) NOT NULL, SettingValue VARCHAR(4000), PRIMARY KEY (GroupId, SettingKey));
-- the links between the reports of an analytic tab: type (DRILLDOWN, DRILLFILTER, FILTER, SLIDERFILTER, BRUSHFILTER), the parent field or filter (ParentId) and the child field or filter it feeds
CREATE TABLE IF NOT EXISTS ReportGroupLink (LinkId INT AUTO_INCREMENT PRIMARY KEY, GroupId INT NOT NULL, RltshpTypeCode VARCHAR(50) NOT NULL, ParentReportId INT NOT NULL, ChildReportId INT NOT NULL, ParentId INT, ChildFieldId INT, ChildFilterId INT);

-- storyboards: a version chain shares RootStoryboardId (the first version's id); status DRAFT, OPEN
CREATE TABLE IF NOT EXISTS Storyboard (StoryboardId INT AUTO_INCREMENT PRIMARY KEY, RootStoryboardId INT, VersionId INT DEFAULT 1, IpOrg INT, IpOwner INT, IpLastModifier INT, Title VARCHAR(400), Description VARCHAR(4000), ThemeId INT, ThumbnailImageId INT, StatusCode VARCHAR(20) DEFAULT 'DRAFT', CategoryCode VARCHAR(100), SubCategoryCode VARCHAR(100), CreationDate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, LastModifiedDate TIMESTAMP);
-- the slides of a storyboard in order; associated content slides have a ParentSlideId
CREATE TABLE IF NOT EXISTS StoryboardSlide (SlideId INT AUTO_INCREMENT PRIMARY KEY, StoryboardId INT NOT NULL, ParentSlideId INT DEFAULT 0, SlideTypeCode VARCHAR(50) NOT NULL, SlideOrder INT, SectionId INT DEFAULT 0, Title VARCHAR(400), LayoutTypeCode VARCHAR(50), ContentTypeCode VARCHAR(50), ContentId INT);
-- the parts of a slide: SUBTITLE, QUOTEATTRIBUTE, TEXT (ComponentTypeCode TEXT, the text in ContentText), IMAGE (ContentId an image), REPORT (ContentId a report)
CREATE TABLE IF NOT EXISTS StoryboardSlideComponent (ComponentId INT AUTO_INCREMENT PRIMARY KEY, SlideId INT NOT NULL, ComponentName VARCHAR(50), ComponentTypeCode VARCHAR(50), ContentId INT, ContentText CLOB, DisplayOrder INT DEFAULT 0);
-- settings of a storyboard (SlideId 0), a slide or a component (ComponentId), e.g. IMAGEDISPLAY, DISPLAYTITLE, REPORTDATATYPE, REPORTTYPE
CREATE TABLE IF NOT EXISTS StoryboardProperty (StoryboardId INT NOT NULL, SlideId INT NOT NULL, ComponentId INT NOT NULL, PropertyCode VARCHAR(50) NOT NULL, FormatValue VARCHAR(4000), FormatLevelId INT, PRIMARY KEY (StoryboardId, SlideId, ComponentId, PropertyCode));
-- storyboard themes: the section colours are a comma list of #RRGGBB
CREATE TABLE IF NOT EXISTS StoryboardTheme (ThemeId INT AUTO_INCREMENT PRIMARY KEY, IpOrg INT, ThemeName VARCHAR(200) NOT NULL, ThemeDescription VARCHAR(4000), ThumbImageId INT, Colours VARCHAR(1000), BackgroundColour VARCHAR(20), FontColour VARCHAR(20), StatusCode VARCHAR(20) DEFAULT 'OPEN');
-- who a restricted comment is shown to (PERSON or GROUP)
CREATE TABLE IF NOT EXISTS TextEntityAccess (TextId INT NOT NULL, AccessTypeCode VARCHAR(20) NOT NULL, AccessId INT NOT NULL, PRIMARY KEY (TextId, AccessTypeCode, AccessId));
-- the people who marked a comment insightful
CREATE TABLE IF NOT EXISTS TextEntityInsight (TextId INT NOT NULL, IpPerson INT NOT NULL, CreatedDate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY (TextId, IpPerson));
-- who follows the comments on a REPORT or STORYBOARD
CREATE TABLE IF NOT EXISTS CommentSubscription (IpPerson INT NOT NULL, EntityTypeCode VARCHAR(50) NOT NULL, EntityId INT NOT NULL, DeliveryCode VARCHAR(20) DEFAULT 'INBOX', PRIMARY KEY (IpPerson, EntityTypeCode, EntityId));
-- the members of a discussion group
CREATE TABLE IF NOT EXISTS DiscussionGroupMember (GroupId INT NOT NULL, IpPerson INT NOT NULL, PRIMARY KEY (GroupId, IpPerson));
-- messages on a person's timeline (SubjectTypeCode PERSON) or in a discussion group (DISCUSSIONGROUP), with the content attached (ContentId REPORT|id, REPORT|id|bookmark or snapshot id, DASHBOARD|id, ...)
CREATE TABLE IF NOT EXISTS TimelineMessage (MessageId INT AUTO_INCREMENT PRIMARY KEY, IpOrg INT, IpPerson INT NOT NULL, SubjectTypeCode VARCHAR(50) NOT NULL, SubjectId INT NOT NULL, PurposeCode VARCHAR(20) DEFAULT 'UPDATE', DecisionRequired BOOLEAN DEFAULT FALSE, DecisionDueDate DATE, RelatedUrl VARCHAR(2000), MessageText CLOB, CreatedGMTDateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP, ContentId VARCHAR(200), ContentName VARCHAR(400));
-- the people and groups a private timeline message is shown to besides its author (as TextEntityAccess for comments)
CREATE TABLE IF NOT EXISTS TimelineMessageAccess (MessageId INT NOT NULL, AccessTypeCode VARCHAR(20) NOT NULL, AccessId INT NOT NULL, PRIMARY KEY (MessageId, AccessTypeCode, AccessId));
-- a person's timeline settings (DESCRIPTION, REPORTDATAPREVIEW, section states SECTION.<name>, notifications)
CREATE TABLE IF NOT EXISTS PersonSetting (IpPerson INT NOT NULL, SettingCode VARCHAR(100) NOT NULL, SettingValue VARCHAR(4000), PRIMARY KEY (IpPerson, SettingCode));
-- a person's profile image (avatar)
CREATE TABLE IF NOT EXISTS PersonImage (IpPerson INT PRIMARY KEY, FileName VARCHAR(400), ContentType VARCHAR(100), ImageData BLOB, LastModifiedDate TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
MERGE INTO StoryboardTheme (ThemeId, IpOrg, ThemeName, ThemeDescription, Colours, BackgroundColour, FontColour) KEY (ThemeId) VALUES (1, 0, 'Standard', 'White slides with blue, green and orange sections', '#1F6FB2,#3A9A4A,#E07B24', '#FFFFFF', '#333333');

-- content: items and categories
-- the content a person opened, when last (ContentItemLocator.recordAccess, recentContentIds)
CREATE TABLE IF NOT EXISTS ContentHistory (IpPerson INT NOT NULL, ContentTypeCode VARCHAR(50) NOT NULL, ContentId INT NOT NULL, AccessedDate TIMESTAMP NOT NULL, PRIMARY KEY (IpPerson, ContentTypeCode, ContentId));
