/*
 * Declares the program's numeric message codes as int constants on one interface, plus nine string
 * keys and one dotted name in DICTIONARY. The codes fall into groups by thousands: 30000s, 31000s,
 * 32000s, 33000s, 34000s, 35000s, 36000s, 37000s and 40000s. Within the file, values rise in the
 * order they are declared, so a group can grow at its end. There are no methods and no state
 * beyond these constants. A class reaches a code either by implementing the interface, which
 * brings every name into scope unqualified, or by qualifying the name with the interface name.
 */
package com.elnetec.FDM.sharedClasses.messageresources;

/**
 * Every field of an interface is implicitly public, static and final, so the modifiers written on
 * each line below, in either order, change nothing. A class that implements this interface
 * inherits all of these names, and a field of the same name declared in that class would hide the
 * one here.
 */
public interface GenericExceptionConstants {
	/**
	 * DICTIONARY is a plain string literal, not derived from any class, so it keeps this exact
	 * dotted text even if the package is renamed; anything that depends on it must be updated by
	 * hand. Its text begins with this interface's own package name and ends in EngineDictionary.
	 * Nothing in this interface reads it.
	 */
	public static final String DICTIONARY = "com.elnetec.FDM.sharedClasses.messageresources.EngineDictionary";
	/**
	 * Each int initialised from a literal is a compile-time constant, so javac copies the number
	 * itself into every class that uses the name. A changed value reaches a user only after that
	 * user is recompiled; a class compiled earlier keeps the old number, and two modules can then
	 * disagree about what 30000 means.
	 */
	public final static int DAEMON_NOT_EXECUTING = 30000;
	/**
	 * The first group steps by one from 30000 to 30007. The compiler never checks that two names
	 * hold distinct values. Giving a new name an existing value makes the two indistinguishable to
	 * any == test, and a switch that lists both as case labels fails to compile with a duplicate
	 * label.
	 */
	public final static int ERR_CLOSING_DATA_CONN = 30001;
	public final static int NO_SCHEMAS_FOUND = 30002;
	public final static int ERROR_OBTAINING_SCHEMA = 30003;
	public final static int ERROR_OBTAINING_METADATA = 30004;
	public final static int ERROR_OBTAINING_TABLENAME = 30005;
	public final static int ERROR_OBTAINING_TABLE_BY_TYPE = 30006;
	public final static int ERROR_OBTAINING_TABLE_DATA = 30007;
	/**
	 * BRIDGE_NOT_FOUND jumps to 30011 after 30007, so 30008, 30009 and 30010 have no name in this
	 * interface, and 30012 is skipped before 30013. Search the whole program before giving one of
	 * these numbers to a new name, because a bare literal elsewhere could still carry it.
	 */
	public final static int BRIDGE_NOT_FOUND = 30011;
	/**
	 * EXEC_SPECIFICATION_FAILED_NULL_XML (30013) and XML_PARSE_FAILED_EMPTY_XML_STREAM (30015) are
	 * separate codes, so a caller can tell the null case from the empty-stream case by comparing
	 * against each value on its own.
	 */
	public final static int EXEC_SPECIFICATION_FAILED_NULL_XML = 30013;
	public final static int TASK_ECEC_FAILED_ALREADY_RUNNING = 30014;
	public final static int XML_PARSE_FAILED_EMPTY_XML_STREAM = 30015;
	/**
	 * ERROR_PERFORMING_SQL_UPDATE is 30016 and ERROR_PERFORMING_SQL_EXECUTE is 30021. The names
	 * pair up, but the values are five apart, because numbers follow declaration order, not
	 * meaning.
	 */
	public final static int ERROR_PERFORMING_SQL_UPDATE = 30016;
	public final static int ERROR_READING_PROPERTIES_FILE = 30017;
	public final static int MAX_PERSISTANT_ENGINES_EXCEEDED = 30018;
	public final static int NO_META_DATA_FOUND = 30019;
	public final static int ERROR_SAVING_FILE_SYSTEM = 30020;
	public final static int ERROR_PERFORMING_SQL_EXECUTE = 30021;
	public final static int NODE_NAME_NOT_FOUND = 30022;
	public final static int ACCESS_MODULE_CONNECT_FAILED = 30023;
	public final static int ERROR_OPENING_IO = 30024;
	/**
	 * FILE_NOT_FOUND_ERROR (30025) is distinct from XML_FILE_NOT_FOUND (30047),
	 * FILE_NOT_FOUND_EXCEPTION (32138) and FILENOTFOUNDEXCEPTION_IN_GETBYTES (32252). A test for
	 * one of them matches none of the others, so choose the one the raising code actually uses.
	 */
	public final static int FILE_NOT_FOUND_ERROR = 30025;
	public final static int OBJECT_CREATION_ERROR = 30026;
	public final static int PARSER_CREATION_ERROR = 30027;
	/**
	 * PARSING_ERROR (30028), XML_DOCUMENT_PARSE_FAILED (30035), ERROR_PARSING_INPUT_FILE (30037),
	 * SAX_PARSING_ERROR (31008) and XML_PARSING_FAILED (40126) are five different numbers despite
	 * their close names. A check on the range 30000 to 30999 would catch only the first three.
	 */
	public final static int PARSING_ERROR = 30028;
	public final static int ROOT_NOT_FOUND_ERROR = 30029;
	public final static int IO_ERROR = 30030;
	public final static int INVALID_SCHEMA_ERROR = 30031;
	public final static int INVALID_TYPE_ERROR = 30032;
	public final static int VALIDATION_ERROR = 30033;
	public final static int NO_DATA_FOUND = 30034;
	public final static int XML_DOCUMENT_PARSE_FAILED = 30035;
	public final static int DOCUMENT_BUILDER_CREATE_FAILED = 30036;
	public final static int ERROR_PARSING_INPUT_FILE = 30037;
	public final static int DOC_DOCUMENT_XLATE_ERROR = 30038;
	/**
	 * RULE_UNDEFINED is 30039, while RULE_OR_LOOKUP_NOT_FOUND, further down, is 36032. Both exist
	 * as separate values, so handling one does not cover the other.
	 */
	public final static int RULE_UNDEFINED = 30039;
	public final static int RELATED_EXTRACT_ERROR = 30040;
	public final static int XML_THREAD_INTERRUPTED = 30041;
	public final static int FILE_FLUSH_ERROR = 30042;
	public final static int ERROR_OPENING_FILE_NAME = 30043;
	public final static int ERROR_CREATING_SPEC_XML_FILE = 30044;
	public final static int ERROR_WRITING_SPEC_XML_TO_FILE = 30045;
	public final static int ERROR_CREATING_XML_DIR = 30046;
	/**
	 * XML_FILE_NOT_FOUND starts a run of four consecutive XML file codes, 30047 through 30050.
	 * They end at ERROR_READING_XML_META.
	 */
	public final static int XML_FILE_NOT_FOUND = 30047;
	public final static int ERROR_READING_XML_FILE = 30048;
	public final static int ERROR_OPENING_XML_FILE = 30049;
	public final static int ERROR_READING_XML_META = 30050;
	public final static int ERROR_PARSING_VARIABLE = 30051;
	public final static int ERROR_BATCH_ENGINE_FAILED = 30052;
	public final static int ERROR_INVALID_BATCH_PARMS = 30053;
	public final static int ERROR_NO_SPECIFICATION_FILE = 30054;
	public final static int ERROR_MISSING_TASK_NAME = 30055;
	public final static int NO_CURRENT_AP = 30056;
	public final static int MISSING_ATTRIBUTE_IN_OBJECT = 30057;
	public final static int MISSING_QUOTE_IN_PATH = 30058;
	public final static int XML_FILE_WITHOUT_XML_EXTENTION = 30059;
	/**
	 * INVALID_PARAMETERS_4_AGENT_RUN is 30060, and the related INVALID_XML_FILE_NAME_4_AGENT_RUN
	 * sits far away at 40298. The shared suffix does not put them in the same numeric group.
	 */
	public final static int INVALID_PARAMETERS_4_AGENT_RUN = 30060;
	public final static int REFERENCED_ELEMENT_NOT_FOUND = 30061;
	public final static int ELEMENT_TYPE_INVALID = 30062;
	public final static int XML_REQUIRED_ROOT_ELEMENT_MISSING = 30063;
	public final static int RECURSIVE_ELEMENT_DEFINITION = 30064;
	/**
	 * XML_DOCTYPE_ERROR takes 30066, leaving 30065 without a name between it and
	 * RECURSIVE_ELEMENT_DEFINITION at 30064.
	 */
	public final static int XML_DOCTYPE_ERROR = 30066;
	public final static int COLUMN_NOT_FOUND = 30067;
	/**
	 * The next four constants omit spaces around the equals sign, and those from
	 * COMPARE_NOT_SUPPORTED_ON_PLATFORM onward write the modifiers as public static final. Both
	 * forms declare the same kind of constant as the lines above.
	 */
	public final static int NO_GENERATION_OPTIONS=30068; 
	public final static int ERROR_GENERATING_FUNCTION_VALUES=30069;
	public final static int RANDOM_VALUE_GENERATION_ERROR=30070;
	public final static int ENGINE_COMMAND_WAS_CANCELED=30071;
	public static final int COMPARE_NOT_SUPPORTED_ON_PLATFORM = 30072;
	public static final int ERROR_EXECUTING_COMPARE = 30073;
	public static final int ERROR_EXECUTING_DISCOVER_EXTRACT_RELS = 30074;
	public static final int ERROR_EXECUTING_VALIDATE_EXTRACT_SPEC = 30075;
	public static final int ERROR_EXECUTING_EXTRACT_MINI_CHASE = 30076;
	/**
	 * At 30077 this is the highest code in the 30000 group. The next group starts at 31000, so 922
	 * values, 30078 through 30999, remain before the two groups would meet.
	 */
	public static final int ERROR_DECRYPTING_DP_PASSWORD = 30077;

	// project migration keys -------------------------;
	public final static int INVALID_REPOSITORY_OBJ_ID = 31000;
	/**
	 * The 31000 group runs from 31000 to 31011 with 31005 skipped: LOGIN_TO_MGR_FAILED is 31004
	 * and UNIMPLEMENTED_FUNCTION is 31006. That gives eleven names.
	 */
	public final static int LOAD_PROJECT_SPEC_FAILED = 31001;
	/**
	 * COM_ERR_WITH_MGR (31002) is one of several manager-communication codes. Others are
	 * ERROR_COMMUNICATING_TO_MGR (40036), ERR_CONNECTING_TO_MGR (40057) and
	 * ERROR_CONNECTING_TO_MGR (40060), each a different value.
	 */
	public final static int COM_ERR_WITH_MGR = 31002;
	public final static int INTERNAL_ERR_XML_SERIALIZATION = 31003;
	public final static int LOGIN_TO_MGR_FAILED = 31004;
	/**
	 * UNIMPLEMENTED_FUNCTION (31006), METHOD_NOT_IMPLEMENTED (32118), RESET_NOT_IMPLEMENTED
	 * (33029) and RDX_MAKECHILD_NOT_IMPLEMENTED (34002) are four separate values, not aliases of
	 * one code.
	 */
	public final static int UNIMPLEMENTED_FUNCTION = 31006;
	public final static int CLOSE_SOCKET_ERROR = 31007;
	public final static int SAX_PARSING_ERROR = 31008;
	public final static int SAX_PARSING_IOEXCEPTION = 31009;
	public final static int SAX_INSTANTIATION_ERROR = 31010;
	/**
	 * INVALID_FIELD_TYPE (31011) is separate from INVALID_TYPE_ERROR (30032) and
	 * ELEMENT_TYPE_INVALID (30062).
	 */
	public final static int INVALID_FIELD_TYPE = 31011;
	// End project migration keys end -------------------------- ;

	// XML Parser stuff ; ;
	public final static int INTERNAL_XML_ERROR = 32000;
	/**
	 * From 32000 the numbering runs across many heading comments up to 32282. The headings are
	 * plain comments and do not restart or offset the count, so the xBase keys begin at 32023,
	 * directly after UNABLE_TO_READ_DELIMITER at 32022.
	 */
	public final static int MISC_ERROR = 32001;
	public final static int OBJECY_NOT_FOUND = 32002;
	public final static int TABLE_AUTHORIZATION_FAILED = 32003;
	public final static int TABLE_INSERT_FAILED = 32004;
	public final static int PRODUCTNAME_TO_LONG = 32005;
	public final static int PRODUCT_RELEASE_TO_LONG = 32006;
	public final static int PRODUCT_CODE_TO_LONG = 32007;
	public final static int PRODUCT_OPTION_TO_LONG = 32008;
	public final static int PRODUCT_OPTION_VERSION_TO_LONG = 32009;
	/**
	 * ERROR_READING_FILE is 32010 and ERROR_READING_FILE2 is 32267, 257 apart, so the trailing 2
	 * in the second name says nothing about its value.
	 */
	public final static int ERROR_READING_FILE = 32010;
	public final static int ERROR_CLOSING_FILE = 32011;
	public final static int READ_PAST_BUFFER_END = 32012;
	public final static int SET_ZERO_OFFSET_FAILED = 32013;
	public final static int ERROR_OBTAINING_FILENAME = 32014;

	public final static int NOT_A_CONVERSION_EXPERT_FILE = 32015;

	public final static int ERROR_WRITING_CONVERSIONEXPERT_FILE = 32016;
	/**
	 * UNSUPPORTED_ENCODING_ERROR (32017), UNSUPPORTED_PREDELIMITER_ENCODING (32021) and
	 * UNSUPPORTED_HDR_REC_DELIMITER_ENCODING (32129) are three distinct encoding codes spread
	 * through the 32000 group.
	 */
	public final static int UNSUPPORTED_ENCODING_ERROR = 32017;
	public final static int RECORD_FIELD_WRITE_ERROR = 32018;
	public final static int RECORD_FIELD_READ_ERROR = 32019;
	public final static int PREMATURE_EOF = 32020;
	public final static int UNSUPPORTED_PREDELIMITER_ENCODING = 32021;
	public final static int UNABLE_TO_READ_DELIMITER = 32022;

	// xBase table keys;
	public final static int INVALID_DBF_FILENAME = 32023;
	public final static int ERROR_READING_DBF_FILE = 32024;
	/**
	 * ERROR_READING_VARIABLE_LENGHT_FIELD (32025) is distinct from RX_CANT_READ_VL_FIELD (37042)
	 * in the 37000 group.
	 */
	public final static int ERROR_READING_VARIABLE_LENGHT_FIELD = 32025;
	public final static int OUTPUT_DATA_FILE_ERROR = 32026;
	public final static int ERROR_CREATING_INDEX_FILE = 32027;
	public final static int ERROR_READING_INDEX_FILE = 32028;

	public final static int UNSUPPORTED_OPERATION_ON_OBJ = 32029;

	public final static int UNABLE_TO_FIND_MQIO_MODULE = 32030;
	public final static int UNABLE_TO_FIND_JMS_MODULE = 32031;
	public final static int FUNCTION_NOT_SUPPORTED_BY_MODULE = 32032;
	public final static int SELECT_NOT_ITERATING = 32033;
	public final static int ERROR_RESETTING_JDBC_MODULE = 32034;
	public final static int JDBC_CLOSE_CONNECTION_ERROR = 32035;
	/**
	 * JDBC_DATABASE_CONNECT_ERROR (32036) and JDBC_OPEN_CONNECTION_ERROR (32056) are separate
	 * values, as are the close codes JDBC_CLOSE_CONNECTION_ERROR (32035) and ERR_CLOSING_DATA_CONN
	 * (30001).
	 */
	public final static int JDBC_DATABASE_CONNECT_ERROR = 32036;
	public final static int SCHEMA_PROCESSING_ERROR = 32037;
	public final static int NO_TRUENAME_FOR_FIELD = 32038;
	public final static int ACTION_REQUIRED_WITHWHERE = 32039;
	public final static int TABLE_NOT_IN_SCHEMA = 32040;
	public final static int ERROR_OBTAINING_FIELD_COUNT = 32041;
	public final static int UNSUPPORTED_PROCESS_OPERATION = 32042;
	public final static int FILE_COPY_ERROR = 32043;
	public final static int INVALID_EXCEL_DATATYPE = 32044;
	public final static int INVALID_DATE_FORMAT = 32045;
	public final static int ERROR_DETERMINING_DATE_FIELD_TYPE = 32046;
	public final static int UNKNOW_DATE_FIELD_TYPE = 32047;
	public final static int INTERNAL_PROCESSING_ERROR = 32048;
	public final static int CREATE_PREPARE_FOR_INSERT_FAILED = 32049;
	public final static int ERROR_CREATING_FILE = 32050;
	public final static int ERROR_WRITING_FILE = 32051;
	/**
	 * JDBC_RECORD_READ_ERROR and JDBC_FIELD_READ_ERROR (32052, 32053) pair with
	 * JDBC_RECORD_WRITE_ERROR and JDBC_FIELD_WRITE_ERROR at 32087 and 32088, so the write code is
	 * the read code plus 35 in both cases.
	 */
	public final static int JDBC_RECORD_READ_ERROR = 32052;
	public final static int JDBC_FIELD_READ_ERROR = 32053;
	public final static int MACRO_IN_JDBC_LOOKUP = 32054;
	public final static int UNABLE_TO_PROCESS_SELECT = 32055;
	public final static int JDBC_OPEN_CONNECTION_ERROR = 32056;
	public final static int COULD_NOT_ACCESS_METADATA = 32057;
	public final static int ERROR_IMPORTING_KEYS = 32058;
	public final static int ERROR_IMPORTING_METADATA = 32059;
	public final static int ERROR_IMPORTING_PRIMARY_KEY = 32060;
	public final static int ERROR_RETRIEVING_INDEX = 32061;
	public final static int ERROR_RETRIEVING_FOREIGN_KEY = 32062;
	/**
	 * ERROR_DURING_COMMIT and ERROR_DURING_ROLLBACK are adjacent, at 32063 and 32064.
	 */
	public final static int ERROR_DURING_COMMIT = 32063;
	public final static int ERROR_DURING_ROLLBACK = 32064;
	public final static int ORACLE_ERROR = 32065;
	public final static int Q_AND_DLQ_ARE_THE_SAME = 32066;
	public final static int DLQ_OPEM_ERROR = 32067;
	public final static int MQIO_OPEN_ERROR = 32068;

	// sorting error cases
	public final static int SOURCE_DATA_NOT_SORTED = 32069;
	/**
	 * The two sorting codes, 32069 and 32070, sit under their own heading but continue the shared
	 * 32000 numbering.
	 */
	public final static int LOOKUP_TABLE_NOT_SORTED = 32070;

	// special read/write functionality
	public final static int NO_INDEXING_ON_SUBTABLE = 32071;
	/**
	 * DATASET_NAME_NOT_SPECIFIED is 32072, and IMS_DATASET_NAME_NOT_SPECIFIED is a separate code
	 * at 33027.
	 */
	public final static int DATASET_NAME_NOT_SPECIFIED = 32072;
	public final static int DATASET_NOT_EXIST = 32073;
	public final static int RESET_NON_INDEXED_VSAM = 32074;
	public final static int MVS_FUNC_UNSUPPORTED = 32075;

	public final static int INSERT_FAILED_CONSTRAINT_VIOLATION = 32076;

	public final static int WHERE_NOT_SUPPORTED_FOR_UPDATED = 32077;
	public final static int KEY_FIELD_IN_OCCURS_NOT_SUPPORTED_FOR_UPDATED = 32078;
	public final static int REVISE_RECORD_IMPOSSIBEL_WITHOUT_KEY = 32079;

	// XMLParser ;
	public final static int XML_REQUIRED_ELEMENT_MISSING = 32080;

	/**
	 * The codes after XML_REQUIRED_ELEMENT_MISSING carry straight on through 32089 with no new
	 * heading. The heading above therefore covers names that are not all about XML, such as
	 * INVALID_FILE_OPEN_MODE at 32083.
	 */
	public final static int XML_ERROR_READING_ANCESTOR = 32081;
	public final static int XML_READ_CHILD_WITHOUT_PARENT = 32082;
	public final static int INVALID_FILE_OPEN_MODE = 32083;
	public final static int SYSTEMID_REQUIRED_WITH_PUBLICID = 32084;
	public final static int ERROR_WRITING_XML_FILE_TAG = 32085;
	public final static int ERROR_WRITING_ATTRIBUTES = 32086;

	public final static int JDBC_RECORD_WRITE_ERROR = 32087;
	public final static int JDBC_FIELD_WRITE_ERROR = 32088;

	public final static int ATTEMPT_TO_REUSE_PAGE = 32089;

	// array operations;
	public final static int ATTRIB_BUFFER_COPY_ERROR = 32090;
	public final static int DATA_BUFFER_COPY_ERROR = 32091;
	/**
	 * The numbering simply continues after the array-operations heading: the names from
	 * EXECUTIVE_CONNECT_ERROR at 32092 to PROBLEM_WITH_EXEC_STACK at 32103 follow with no further
	 * heading. Go by each name and value rather than the heading.
	 */
	public final static int EXECUTIVE_CONNECT_ERROR = 32092;
	public final static int HOSTNAME_MISSING = 32093;
	public final static int UNABLE_TO_OBTAIN_MVS_PORT_NUMBER = 32094;
	public final static int MVS_SOCKET_CLOSE_ERROR = 32095;
	public final static int MVS_SEND_ERROR = 32096;
	public final static int INVALID_MVS_REPLY = 32097;
	public final static int MVS_RECEIVE_ERROR = 32098;
	public final static int ERROR_RECV_REMOTE_REQUEST = 32099;
	public final static int REMOTE_OUT_SOCKET_CREATE_ERROR = 32100;
	public final static int BAD_MSG_RESEIVED = 32101;
	public final static int ERROR_SENDING_REPLY = 32102;
	public final static int PROBLEM_WITH_EXEC_STACK = 32103;

	/**
	 * SQL_FILENOTFOUND_IN_FBLOB takes 32104 and closes that run before the jms and mq heading.
	 */
	public final static int SQL_FILENOTFOUND_IN_FBLOB = 32104;

	// jms and mq;
	public final static int IOERROR_READING_BYTES = 32105;
	public final static int NON_NUMERIC_READ_INTERVAL = 32106;
	public final static int OPEN_CURSOR_FAILED = 32107;
	public final static int SLEEP_INTERRUPT_EXCEPT = 32108;

	/**
	 * INVALID_IOCONFIGS_PARM is 32110 after SLEEP_INTERRUPT_EXCEPT at 32108, so 32109 has no name
	 * here.
	 */
	public final static int INVALID_IOCONFIGS_PARM = 32110;
	public final static int RECURSIVE_CHECK_FOR_SUBTABLES_FAILED = 32111;

	// cobol and mainframe;
	public final static int KEYFIELDS_ARE_NOT_ADJACENT = 32112;
	public final static int KEYFIELD_NOT_MAPPED = 32113;
	public final static int ERROR_GETTING_KEYFIELDS = 32114;
	public final static int ERROR_GETTING_MAPPED_FIELDS = 32115;
	public final static int LEN_OF_FIELDS_GT_BUFF_LEN = 32116;
	public final static int ERROR_GETTING_DATA = 32117;
	public final static int METHOD_NOT_IMPLEMENTED = 32118;
	/**
	 * STACK_EXECUTION_ERROR (32119), PROBLEM_WITH_EXEC_STACK (32103) and
	 * STACK_EXECUTION_NOT_SUPPORTED (36043) are three separate codes.
	 */
	public final static int STACK_EXECUTION_ERROR = 32119;
	public final static int XREF_WRITE_UNSUPPORTED = 32120;
	public final static int JDBC_SQL_EXCEPTION = 32121;
	public final static int NONEXISTANT_FLOW = 32122;
	public final static int STAGE2_VERIFY_COMPLETE = 32123;
	/**
	 * ILLEGAL_MONITOR_STATE and SECURITY_EXCEPTION are ints, not exception types. Holding one of
	 * them throws nothing, and a catch of the platform exceptions with similar names is unaffected
	 * by these values. SECURITY_EXCEPTION_ON_FILE at 32266 is a further separate code.
	 */
	public final static int ILLEGAL_MONITOR_STATE = 32124;
	public final static int SECURITY_EXCEPTION = 32125;

	// FlatFile keys;
	public final static int MISSING_WORKPLACE_FILE = 32126;
	public final static int FLATFILE_OPEN_ERROR = 32127;
	public final static int ERROR_DURING_JDBC_BATCH_UPDATE = 32128;
	public final static int UNSUPPORTED_HDR_REC_DELIMITER_ENCODING = 32129;
	public final static int INSERT_RECORD_RETURNED_FALSE = 32130;
	/**
	 * INVALID_ESCAPE_CHARACTER (32131) is distinct from EXTR_INVALID_ESCAPE_CHARACTER (40233), and
	 * INVALID_DELIMITER (32132) follows it directly.
	 */
	public final static int INVALID_ESCAPE_CHARACTER = 32131;
	public final static int INVALID_DELIMITER = 32132;
	public final static int LOGIC_ERR_RESETTING_BUFFER = 32133;
	public final static int PROBLEM_EXPANDING_BUFFER = 32134;
	public final static int LOGIC_ERR_IN_BUFFER_POS = 32135;
	public final static int HEADER_REC_NOT_FOUND = 32136;
	public final static int LOGICAL_OR_NOT_SUPPORTED_IN_LOOKUP = 32137;

	// FlatFileVarRecord error messages below.;
	public final static int FILE_NOT_FOUND_EXCEPTION = 32138;
	/**
	 * The names after FILE_NOT_FOUND_EXCEPTION continue without a new heading into the
	 * prompt-table codes, 32141 to 32147, and on to 32152.
	 */
	public final static int IO_EXECPT_CREATING_TEMP_FILE = 32139;
	public final static int LENGHT_EXCEEDS_32K = 32140;

	public final static int CANT_FIND_PROMPT_TABLE = 32141;
	public final static int CANT_FIND_FIELDNAME_IN_TABLE = 32142;
	public final static int ERROR_GETTING_PROMPT_TABLE_NAME = 32143;
	public final static int CANT_FIND_SET_CNTL_FIELD = 32144;
	public final static int CANT_FIND_SET_CNTL_FIELD_TGT = 32145;
	public final static int PROMPT_TABLE_HAS_NO_FIELDS = 32146;
	public final static int PROMPT_TABLE_HAS_NO_KEY_FIELDS = 32147;
	public final static int CANT_FIND_XLATETABLE = 32148;
	public final static int CANT_FIND_FIELD_AT_POS = 32149;
	/**
	 * The three convertdate and validdate codes run 32150 to 32152. EMPTY_STRING_FROM_CONVERTDATE
	 * is a separate code at 40187.
	 */
	public final static int INCORRECT_INPUT_FORMAT_PASSED_CONVERTDATE = 32150;
	public final static int INCORRECT_OUTPUT_FORMAT_PASSED_CONVERTDATE = 32151;
	public final static int INCORRECT_INPUT_FORMAT_PASSED_VALIDDATE = 32152;

	// table object;
	public final static int CANT_UPDATE_SUBTABLES = 32153;
	/**
	 * SELECT_MACRO_VALID_ONLY_FOR_JDBC (32154) and CALL_PROCEDURE_MACRO_VALID_ONLY_FOR_JDBC
	 * (32155) sit under the table heading, while SQL_EXECUTE__MACRO_VALID_ONLY_FOR_JDBC, with its
	 * double underscore as written, is 32159 under the next heading.
	 */
	public final static int SELECT_MACRO_VALID_ONLY_FOR_JDBC = 32154;
	public final static int CALL_PROCEDURE_MACRO_VALID_ONLY_FOR_JDBC = 32155;
	public final static int GET_OCCURRENCE_NOT_VALID_TOP_LEVEL_TABLE = 32156;
	public final static int INSERT_OCCURRENCE_NOT_VALID_TOP_LEVEL_TABLE = 32157;

	// field object;
	public final static int IS_VALID_NOT_SUPPORTED_FOR_FIELD = 32158;

	// Run cases, JDBC, and jas macros object;
	public final static int SQL_EXECUTE__MACRO_VALID_ONLY_FOR_JDBC = 32159;
	/**
	 * INCORRECT_DATE_FORMAT (32160), INVALID_DATE_FORMAT (32045) and DATE_NOT_IN_CORRECT_FMT
	 * (40080) are three distinct values.
	 */
	public final static int INCORRECT_DATE_FORMAT = 32160;
	public final static int FORMAT_NOT_MATCH_DATE_VALUE = 32161;
	/**
	 * NULL_PASSED_TO_ADD_DATE (32162) and NULL_PASSED_TO_DATE_ADD (32163) differ only in word
	 * order yet are different codes, so a comparison must use the exact name.
	 */
	public final static int NULL_PASSED_TO_ADD_DATE = 32162;
	public final static int NULL_PASSED_TO_DATE_ADD = 32163;
	public final static int GET_MSSQL_IDENTITY_VALID_ONLY_FOR_JDBC = 32164;
	public final static int PROBLEM_IN_ADD_DATE = 32165;
	public final static int DMDDATE_UNSUPPORTED_TYPE = 32166;

	// dateconstant.;
	public final static int CANT_HAVE_DATE_CONSTANT = 32167;

	// //dateexpression;
	public final static int CANT_MULTIPLY_DATES = 32168;
	/**
	 * The date-expression codes run without a break from CANT_MULTIPLY_DATES at 32168 to
	 * BAD_DATE_VALUE at 32182, fifteen names in all.
	 */
	public final static int CANT_DIVIDE_DATES = 32169;
	public final static int CANT_MOD_DATES = 32170;
	public final static int CANT_UNARY_MINUS_DATES = 32171;
	public final static int CANT_BITWISE_AND_DATES = 32172;
	public final static int CANT_BITWISE_OR_DATES = 32173;
	public final static int CANT_BITWISE_NOT_DATES = 32174;
	public final static int CANT_BITWISE_XOR_DATES = 32175;
	public final static int CANT_SHIFT_LEFT_DATES = 32176;
	public final static int CANT_SHIFT_RIGHT_DATES = 32177;
	public final static int CANT_ARITHMETIC_SHIFT_RIGHT_DATES = 32178;
	public final static int CANT_AND_DATES = 32179;
	public final static int CANT_OR_DATES = 32180;
	public final static int CANT_NOT_DATES = 32181;
	public final static int BAD_DATE_VALUE = 32182;

	// //bigdecimalconstant;
	public final static int CANT_HAVE_A_BIGDECIMAL_CONSTANT = 32183;

	// //bigdecimalexpression;
	public final static int CANT_MOD_BIGDECIMALS = 32184;
	/**
	 * The BigDecimal operator codes run from 32184 to 32194, eleven names.
	 * CANT_HAVE_A_BIGDECIMAL_CONSTANT sits just before them at 32183.
	 */
	public final static int CANT_BITWISE_AND_BIGDECIMALS = 32185;
	public final static int CANT_BITWISE_OR_BIGDECIMALS = 32186;
	public final static int CANT_BITWISE_NOT_BIGDECIMALS = 32187;
	public final static int CANT_BITWISE_XOR_BIGDECIMALS = 32188;
	public final static int CANT_SHIFT_LEFT_BIGDECIMALS = 32189;
	public final static int CANT_SHIFT_RIGHT_BIGDECIMALS = 32190;
	public final static int CANT_ARITHMETIC_SHIFT_RIGHT_BIGDECIMALS = 32191;
	public final static int CANT_AND_BIGDECIMALS = 32192;
	public final static int CANT_OR_BIGDECIMALS = 32193;
	public final static int CANT_NOT_BIGDECIMALS = 32194;

	// //doubleexpression;
	public final static int CANT_MOD_DOUBLES = 32195;
	/**
	 * The double codes repeat the BigDecimal order exactly, so each double code is its BigDecimal
	 * twin plus 11. For example, CANT_SHIFT_LEFT_BIGDECIMALS 32189 plus 11 gives
	 * CANT_SHIFT_LEFT_DOUBLES 32200. Nothing enforces this, so an insertion in either run would
	 * break the offset.
	 */
	public final static int CANT_BITWISE_AND_DOUBLES = 32196;
	public final static int CANT_BITWISE_OR_DOUBLES = 32197;
	public final static int CANT_BITWISE_NOT_DOUBLES = 32198;
	public final static int CANT_BITWISE_XOR_DOUBLES = 32199;
	public final static int CANT_SHIFT_LEFT_DOUBLES = 32200;
	public final static int CANT_SHIFT_RIGHT_DOUBLES = 32201;
	public final static int CANT_ARITHMETIC_SHIFT_RIGHT_DOUBLES = 32202;
	public final static int CANT_AND_DOUBLES = 32203;
	public final static int CANT_OR_DOUBLES = 32204;
	public final static int CANT_NOT_DOUBLES = 32205;

	// //integerexpression;
	public final static int DISPLAY_INTEGER_TO_LARGE = 32206;

	// //longexpression;
	public final static int CANT_AND_LONGS = 32207;
	/**
	 * The long group has three codes, 32207 to 32209, just after DISPLAY_INTEGER_TO_LARGE at
	 * 32206.
	 */
	public final static int CANT_OR_LONGS = 32208;
	public final static int CANT_NOT_LONGS = 32209;

	// clobexpression;
	public final static int SQLEXCEPTION_READING_CLOB_DATA = 32210;
	/**
	 * The CLOB pair (32210, 32211) and the BLOB pair (32212, 32213) use the same order, read first
	 * and then length, so each BLOB code is its CLOB twin plus 2.
	 */
	public final static int SQLEXCEPTION_GETTING_LENGTH_OF_CLOB_DATA = 32211;

	// blobexpression;
	public final static int SQLEXCEPTION_READING_BLOB_DATA = 32212;
	public final static int SQLEXCEPTION_GETTING_LENGTH_OF_BLOB_DATA = 32213;

	// //opaqueexpression;
	public final static int CANT_ADD_OPAQUES = 32214;
	/**
	 * The opaque group runs from 32214 to 32235: sixteen operator codes, ending at
	 * CANT_NOT_OPAQUES 32229, followed by six comparison codes from 32230 (EQ) to 32235 (GTE),
	 * twenty-two in all.
	 */
	public final static int CANT_SUBTRACT_OPAQUES = 32215;
	public final static int CANT_MULTIPLY_OPAQUES = 32216;
	public final static int CANT_DIVIDE_OPAQUES = 32217;
	public final static int CANT_MOD_OPAQUES = 32218;
	public final static int CANT_NEGATE_OPAQUES = 32219;
	public final static int CANT_BIT_AND_OPAQUES = 32220;
	public final static int CANT_BIT_OR_OPAQUES = 32221;
	public final static int CANT_BIT_NOT_OPAQUES = 32222;
	public final static int CANT_BIT_XOR_OPAQUES = 32223;
	public final static int CANT_SHIFT_LEFT_OPAQUES = 32224;
	public final static int CANT_SHIFT_RIGHT_OPAQUES = 32225;
	public final static int CANT_ARITHMETIC_SHIFT_RIGHT_OPAQUES = 32226;
	public final static int CANT_AND_OPAQUES = 32227;
	public final static int CANT_OR_OPAQUES = 32228;
	public final static int CANT_NOT_OPAQUES = 32229;
	public final static int CANT_COMPARE_OPAQUES_WITH_EQ = 32230;
	public final static int CANT_COMPARE_OPAQUES_WITH_NOT_EQ = 32231;
	public final static int CANT_COMPARE_OPAQUES_WITH_LT = 32232;
	public final static int CANT_COMPARE_OPAQUES_WITH_LTE = 32233;
	public final static int CANT_COMPARE_OPAQUES_WITH_GT = 32234;
	public final static int CANT_COMPARE_OPAQUES_WITH_GTE = 32235;

	// //stringexpression;
	public final static int CANT_SUBTRACT_STRINGS = 32236;
	/**
	 * The string codes follow the opaque order from subtraction onward, so each is its opaque twin
	 * plus 21. For example, CANT_SUBTRACT_OPAQUES 32215 plus 21 is CANT_SUBTRACT_STRINGS 32236,
	 * and the offset holds through CANT_NOT_STRINGS at 32250.
	 */
	public final static int CANT_MULTIPLY_STRINGS = 32237;
	public final static int CANT_DIVIDE_STRINGS = 32238;
	public final static int CANT_MOD_STRINGS = 32239;
	public final static int CANT_NEGATE_STRINGS = 32240;
	public final static int CANT_BIT_AND_STRINGS = 32241;
	public final static int CANT_BIT_OR_STRINGS = 32242;
	public final static int CANT_BIT_NOT_STRINGS = 32243;
	public final static int CANT_BIT_XOR_STRINGS = 32244;
	public final static int CANT_SHIFT_LEFT_STRINGS = 32245;
	public final static int CANT_SHIFT_RIGHT_STRINGS = 32246;
	public final static int CANT_ARITHMETIC_SHIFT_RIGHT_STRINGS = 32247;
	public final static int CANT_AND_STRINGS = 32248;
	public final static int CANT_OR_STRINGS = 32249;
	public final static int CANT_NOT_STRINGS = 32250;

	// //BinaryFileInputStream;
	public final static int FILENOTFOUNDEXCEPTION_IN_GETBINARYSTREAM = 32251;

	// //BinaryFileDataSource;
	public final static int FILENOTFOUNDEXCEPTION_IN_GETBYTES = 32252;
	/**
	 * IOEXCEPTION_WHILE_SKIPPING_BYTES (32253) and IOEXCEPTION_WHILE_READING_BYTES (32254) are
	 * separate from IOERROR_READING_BYTES (32105).
	 */
	public final static int IOEXCEPTION_WHILE_SKIPPING_BYTES = 32253;

	public final static int IOEXCEPTION_WHILE_READING_BYTES = 32254;

	public final static int FCLOB_FILENOTFOUNDEXCEPTION_IN_GETASCIISTREAM = 32255;
	/**
	 * The four FCLOB codes run 32255 to 32258, one for each stream or substring case named.
	 */
	public final static int FCLOB_EXCEPTION_IN_GETCHARACTERSTREAM = 32256;
	public final static int FCLOB_SQLEXCEPTION_IN_GETSUBSTRING = 32257;
	public final static int FCLOB_IOEXCEPTION_IN_GETSUBSTRING = 32258;
	public final static int UNKNOWN_RULE_ACTION = 32259;
	public final static int MULTIPLE_ROOT_INSERTS = 32260;
	public final static int SUB_GROUP_NOT_SUPPORTED = 32261;
	public final static int CANT_ACCEPT_NEGATIVE_INTEGER = 32262;

	/**
	 * XML_REQUIRED_ATTRIBUTE_MISSING is 32264 after CANT_ACCEPT_NEGATIVE_INTEGER at 32262, so
	 * 32263 has no name. It parallels XML_REQUIRED_ELEMENT_MISSING (32080) and
	 * XML_REQUIRED_ROOT_ELEMENT_MISSING (30063).
	 */
	public final static int XML_REQUIRED_ATTRIBUTE_MISSING = 32264;
	public final static int INVALID_ARGUMENT_WHILE_PARSING = 32265;
	public final static int SECURITY_EXCEPTION_ON_FILE = 32266;
	public final static int ERROR_READING_FILE2 = 32267;
	public final static int ERROR_OBTAINING_DEL_FILEDATA = 32268;
	public final static int ERROR_RETRIEVING_VALUE_INFO = 32269;
	public final static int ERROR_RETRIEVING_VALUE_INFO_MGR = 32270;
	public final static int PASSED_NULL_RECORD = 32271;
	/**
	 * DATASOURCE_NOT_EXIST (32272) and CANT_CHECK_DATASOURCE_AVAILABILITY (32273) are separate
	 * codes, so a caller can distinguish an absent source from one whose status could not be
	 * checked.
	 */
	public final static int DATASOURCE_NOT_EXIST = 32272;
	public final static int CANT_CHECK_DATASOURCE_AVAILABILITY = 32273;
	public final static int USER_HAS_NO_SELECT_PERMISSION = 32274;
	public final static int DATASET_NOT_READABLE = 32275;
	public final static int TABLE_HAS_NO_NON_KEY_FIELDS = 32276;

	// Additional MVS module cases;
	public final static int DATASET_CREATE_FAILED = 32277;
	public final static int ERROR_RENAMING_DATASET = 32278;

	/**
	 * RECORD_INFO is 32280 after ERROR_RENAMING_DATASET at 32278, so 32279 has no name.
	 */
	public final static int RECORD_INFO = 32280;
	public final static int INVALID_FIELD_DATA = 32281;
	/**
	 * At 32282 this is the highest code in the 32000 group.
	 */
	public final static int DP_EXCEPTION_IN_APPLYING_RULE = 32282;

	// IMS error cases;
	public final static int IMS_GET_PHYSICAL_RECORD = 33000;
	/**
	 * From the IMS group onward, every int code is above 32767, the largest value a short can
	 * hold. Narrowing one to short wraps it; for example, 40343 becomes 40343 minus 65536, which
	 * is -25193. Keep these values in int or wider.
	 */
	public final static int IMS_WRITE_UNSUPPORTED = 33001;
	public final static int IMS_LOOKUP_INVALID = 33002;
	public final static int IMS_CLOSE_ERROR = 33003;
	public final static int IMS_OPEN_ERROR = 33004;
	public final static int IMS_UNSUPPORTED_FUNCTION = 33005;

	public final static int IMS_PSBLIST_FAIL = 33006;
	public final static int IMS_PCBLIST_FAIL = 33007;
	public final static int IMS_LISTSEG_FAIL = 33008;
	public final static int IMS_PCB_REPLY_FAILED = 33009;
	public final static int IMS_GET_PORT_ERROR = 33010;
	public final static int IMS_PSB_REPLY_ERROR = 33011;
	public final static int IMS_SEGLIST_REPLY_FAILED = 33012;
	public final static int ERROR_FETCHING_ATTRIB_DATA = 33013;
	public final static int IMS_SEGEMENT_LENGTH_EXPECTED = 33014;

	public final static int IMS_UNEXPECTED_EXCEPTION = 33015;
	public final static int IMS_CONDITION_STRING_BUILD_ERROR = 33016;

	public final static int IMS_SEGMENT_NAME_GET_ERROR = 33017;
	public final static int IMS_DBD_NAME_GET_ERROR = 33018;
	public final static int IMS_PCB_NAME_GET_ERROR = 33019;
	public final static int IMS_PCB_ORDINAL_GET_ERROR = 33020;
	public final static int IMS_EXTRACT_SEGNAME_ERROR = 33021;
	/**
	 * INSUFFICIENT_DATA (33022) and INSUFFICENT_VALUES (33032) are ten apart and distinct.
	 */
	public final static int INSUFFICIENT_DATA = 33022;
	public final static int IMS_EXTRACT_FILE_WRITE_ERROR = 33023;
	public final static int INVALID_IMS_EXTRACT_FILE = 33024;
	public final static int FILE_NOT_IMS_EXTRACT_FILE = 33025;
	public final static int MAKECHILDIO_NOT_SUPPORTED = 33026;
	public final static int IMS_DATASET_NAME_NOT_SPECIFIED = 33027;

	public final static int DOESNT_HAVE_SEG_SPECS = 33028;

	public final static int RESET_NOT_IMPLEMENTED = 33029;
	public final static int FIELD_AND_LITERAL_REQUIRED = 33030;
	public final static int IMS_SCAN_COUNT_PARM_MISSING = 33031;
	/**
	 * At 33032 this closes the 33000 group.
	 */
	public final static int INSUFFICENT_VALUES = 33032;

	// RDXIOModule;
	public final static int RDX_INVALID_HEADER = 34000;
	/**
	 * The 34000 group is unbroken from 34000 to 34018, nineteen names, under three headings that
	 * do not affect the count.
	 */
	public final static int RDX_EXCEPTION_IN_GETRECORD = 34001;
	public final static int RDX_MAKECHILD_NOT_IMPLEMENTED = 34002;

	// RDXToDM;
	public final static int RDX_EXTRACT_ENCODING_ERROR = 34003;
	public final static int RDX_INVALID_EXTRACT_FORMAT = 34004;
	public final static int RDX_UNSUPPORTED_EXTRACT_VERSION = 34005;
	public final static int RDX_INVALID_EXTRACT_HEADER = 34006;
	/**
	 * RDX_DUP_TABLENAME_IN_EXTRACT (34007) and RDX_DUPLICATE_DSN_IN_EXTRACT (34015) are separate
	 * duplicate codes.
	 */
	public final static int RDX_DUP_TABLENAME_IN_EXTRACT = 34007;
	public final static int RDX_VSAM_EXTRACT_WRITE_ERROR = 34008;

	// ExtractEngine;
	public final static int RDX_CAUGHT_ENGINE_EXCEPTION = 34009;

	public final static int RDX_CREATETABLE_MISSING = 34010;

	public final static int RDX_INVALID_EXTRACT_TOKEN = 34011;

	public final static int RDX_INVALID_FIELD_FORMAT = 34012;
	public final static int RDX_MVS_RDX_CREATE_ERROR = 34013;
	/**
	 * The second semicolon is an empty declaration, which Java accepts inside a type body. It
	 * declares nothing.
	 */
	public final static int RDX_IMPORT_FIELD_METADATA_ERROR = 34014;;
	public final static int RDX_DUPLICATE_DSN_IN_EXTRACT = 34015;
	public final static int RDX_FOREIGN_KEY_NAME_MISSING = 34016;
	public final static int RDX_CREATE_INDEX_MISSING_KEY_WORD = 34017;
	public final static int RDX_UNKNOWN_PARSE_FUNCTION = 34018;

	// Extracter Messages;
	public final static int META_FOLDER_DOES_NOT_EXIST = 35000;
	/**
	 * The six folder codes form two triples, meta and then data, each covering does-not-exist,
	 * no-read and no-write, so each data code is its meta twin plus 3. For example,
	 * META_FOLDER_NO_READ_PERMISSION 35001 plus 3 is DATA_FOLDER_NO_READ_PERMISSION 35004.
	 */
	public final static int META_FOLDER_NO_READ_PERMISSION = 35001;
	public final static int META_FOLDER_NO_WRITE_PERMISSION = 35002;
	public final static int DATA_FOLDER_DOES_NOT_EXIST = 35003;
	public final static int DATA_FOLDER_NO_READ_PERMISSION = 35004;
	public final static int DATA_FOLDER_NO_WRITE_PERMISSION = 35005;
	public final static int ERROR_CREATING_EXTRACTER_FOLDER = 35006;
	public final static int UNKNOWN_OPEN_EXTRACT_ERROR = 35007;
	public final static int ERRROR_RETIREVING_XML_MEMBER = 35008;
	public final static int ERROR_READING_EXTRACT_FILE = 35009;
	/**
	 * ERROR_SAVING_XML is 35011 after ERROR_READING_EXTRACT_FILE at 35009, so 35010 has no name.
	 */
	public final static int ERROR_SAVING_XML = 35011;
	public final static int ERROR_ON_INDEX_FILE = 35012;
	public final static int ERROR_ON_EXTRACT_FILE = 35013;
	public final static int LOAD_TABLE_ERROR = 35014;
	public final static int ERROR_LOADING_FOREIGN_KEY = 35015;
	public final static int EXECUTE_STORED_PROC_ERROR = 35016;
	public final static int LOAD_RECORD_ERROR = 35017;
	public final static int DELETE_RECORD_ERROR = 35018;
	public final static int LOAD_PRIMARY_KEY_ERROR = 35019;
	public final static int LOAD_DEPENDENT_TABLE_ERROR = 35020;
	public final static int STORED_PROCEDURE_QUERY_ERROR = 35021;
	public final static int COULD_NOT_FIND_STORED_PROCEDURE_ERROR = 35022;
	/**
	 * At 35023 this ends the 35000 group.
	 */
	public final static int ERROR_FOREIGN_KEY_COLUMN_MISMATCH = 35023;

	// ExpressionMessages;
	public static final int BAD_OPERAND_FOR_OPERATOR = 36000;
	/**
	 * The 36000 group runs unbroken from 36000 to 36054, fifty-five names, even though some
	 * headings repeat. The repeated headings do not reset or offset the numbers.
	 */
	public static final int JAS_EXCEPTION = 36001;
	public static final int CANT_PROMOTE_OPERATOR = 36002;
	public static final int BAD_ASSIGNMENT_EXPRESSION = 36003;
	public static final int BAD_LEFT_OPERAND = 36004;
	public static final int ILLEGAL_OPERANDS = 36005;
	public static final int ERROR_CREATING_CONSTRUCTOR = 36006;
	public static final int ERROR_RESOLVNG_CLASS = 36007;
	public static final int ERROR_CREATING_EXPRESSION_INSTANCE = 36008;
	public static final int ERROR_BUILDING_CONSTRAINT_RULE = 36009;

	// CompileMessages;
	public static final int ERROR_WHILE_COMPILING = 36010;
	public static final int ERROR_WHILE_PARSING = 36011;
	public static final int ERROR_FINISHING_EXEC_RULES = 36012;
	public static final int ERROR_COMPILING_MAPTOS = 36013;

	// StatementMessages;
	public static final int JAS_PROBLEM_IN = 36014;

	/**
	 * ELSE_MUST_HAVE_TYPE_BOOL (36015), IF_CONDITION_TYPE_NOT_BOOLEAN (36019),
	 * ERROR_IN_WHERE_CLAUSE_BOOLEAN (36023) and WHILE_CONDITION_NOT_BOOLEAN (36048) are four
	 * separate boolean-condition codes.
	 */
	public static final int ELSE_MUST_HAVE_TYPE_BOOL = 36015;
	public static final int CALL_SETTYPE_ON_ABSTRACT_EXEC = 36016;
	public static final int ERROR_SETTING_EXTRACT_TYPE = 36017;
	public static final int ERROR_EMITTINT_EXTRACT_CLASS = 36018;
	public static final int IF_CONDITION_TYPE_NOT_BOOLEAN = 36019;

	// Expression Messages;
	public static final int JAS_ERROR = 36020;
	public static final int ERROR_IN_MAPTO = 36021;
	public static final int ERROR_IN_WHERE_CLAUSE = 36022;
	public static final int ERROR_IN_WHERE_CLAUSE_BOOLEAN = 36023;
	public static final int ERROR_IN_MAPTO_GENERATING_WHERE = 36024;

	// StatementMessages (again);
	public static final int BAD_MAPPING_EXPRESSION = 36025;
	public static final int BREAK_WITHOUT_WHILE = 36026;
	public static final int CONTINUE_WITHOUT_WHILE = 36027;
	public static final int MAPTOS_WITHIN_RULE = 36028;

	// CheckMessages;
	public static final int ERROR_IN_MAPTO_GENERATING_MAPPING = 36029;

	public static final int CANT_FIND_CLASS = 36030;
	public static final int UNABLE_TO_FIND_METHOD_MATCH = 36031;
	public static final int RULE_OR_LOOKUP_NOT_FOUND = 36032;
	public static final int RULE_WRONG_NUMBER_OF_PARMS = 36033;
	public static final int RULE_PARAMETER_MISMATCH = 36034;
	public static final int LOOKUP_PARAMETER_MISMATCH = 36035;
	public static final int PARAMETER_NOT_LVALUE = 36036;
	public static final int UNDEFINED_NAME = 36037;
	public static final int RETURN_STMT_WITHOUT_RULE = 36038;
	public static final int ERROR_PARSING_RULE_REFERENCE = 36039;

	public static final int NO_RETURN_STMT_IN_RULE = 36040;
	public static final int USING_RECORD_AS_VARIABLE_IN_RULE = 36041;

	public static final int PASSING_REC_BY_VALUE_NOT_SUPPORTED = 36042;
	public static final int STACK_EXECUTION_NOT_SUPPORTED = 36043;
	public static final int INCOMPATIABLE_RULE_RETURN_VALUE = 36044;

	public static final int ERROR_PARSING_METHOD_INVOCATION = 36045;
	/**
	 * COMPILER_ERROR_IN (36046) and COMPILER_ERROR_IN_2 (36051) are five apart, and
	 * COMPILER_CRITICAL_INTERNAL_ERROR follows at 36052.
	 */
	public static final int COMPILER_ERROR_IN = 36046;
	public static final int BAD_TABLENAME_IN_WHERE = 36047;
	public static final int WHILE_CONDITION_NOT_BOOLEAN = 36048;
	public static final int PROBLEM_READING_SEGMENT = 36049;
	public static final int BAD_OPERAND = 36050;
	public static final int COMPILER_ERROR_IN_2 = 36051;

	public static final int COMPILER_CRITICAL_INTERNAL_ERROR = 36052;
	public static final int ERROR_CREATING_GENERATED_CLASS = 36053;

	public static final int NO_DEFAULT_PARAM_VALUE = 36054;

	// ////////////////////////////////////////////////////
	// start 37,000 range: RecordExtraction Module ;
	public static final int RX_ERROR_NO_AUXILLARY_STORAGE = 37000;
	/**
	 * The 37000 group runs unbroken from 37000 to 37049, fifty names, and every one begins with
	 * RX_.
	 */
	public static final int RX_ERROR_INSERTING_KEY_FROM_ROW = 37001;
	public static final int RX_ERROR_DYNAMIC_CLASS_CREATION = 37002;
	public static final int RX_ERROR_FAILED_TO_CREATE_KEY = 37003;
	public static final int RX_ERROR_FAILED_TO_CREATE_ARRAY_OF_FIELDS_FROM_KEY = 37004;
	public static final int RX_ERROR_FAILED_TO_CREATE_RECORD_FROM_KEY = 37005;
	public static final int RX_ERROR_FAILED_TO_INSERT_MEMORY_CKEY_FROM_ROW = 37006;
	public static final int RX_ERROR_FAILED_TO_INSERT_DBMS_CKEY_FROM_ROW = 37007;
	public static final int RX_ERROR_FAILED_TO_INSERT_MEMORY_EKEY_FROM_ROW = 37008;
	public static final int RX_ERROR_FAILED_TO_INSERT_DBMS_EKEY_FROM_ROW = 37009;
	public static final int RX_ERROR_FAILED_TO_GEN_TBL_NAME = 37010;
	public static final int RX_ERROR_FAILED_KEYMAP_XFER = 37011;
	public static final int RX_ERROR_FAILED_KEY_XFER = 37012;
	public static final int RX_ERROR_FAILED_TO_PREP_SELECT_STMT = 37013;
	public static final int RX_ERROR_FAILED_DATA_XFER = 37014;
	public static final int RX_ERROR_FAILED_TO_PREP_UPDATE_STMT = 37015;
	public static final int RX_ERROR_FAILED_TO_INSERT_DBMS_NEW_EKEY_FROM_ROW = 37016;
	public static final int RX_ERROR_FAILED_TO_CREATE_EXTENDED_KEYMAP = 37017;
	public static final int RX_ERROR_FAILED_TO_END_INSERTION = 37018;
	public static final int RX_ERROR_FAILED_TO_CLEANUP_EXTERNALIZED_KEYS = 37019;
	public static final int RX_ERROR_FAILED_TO_CREATE_EXTERN_KEY_TABLE_LOG = 37020;
	public static final int RX_ERROR_FAILURE_DURING_CLEANUP_UTILITY_SETUP = 37021;
	public static final int RX_ERROR_FAILURE_DURING_CLEANUP = 37022;
	public static final int RX_ERROR_FAILURE_DURING_LOG_RESULTSET_RETRIEVAL = 37023;
	public static final int RX_ERROR_FAILURE_DURING_DROPPING_TABLE = 37024;
	public static final int RX_ERROR_FAILURE_DURING_DELETE_LOG_ENTRY = 37025;
	public static final int RX_ERROR_CLEANUP_UTILITY_MISSING_JDBC_CONNECTION = 37026;
	public static final int RX_ERROR_CLEANUP_UTILITY_MISSING_SCHEMA = 37027;
	public static final int RX_ERROR_CLEANUP_UTILITY_MISSING_UID = 37028;
	public static final int RX_ERROR_FAILED_TO_DETERMINE_THRESHOLD = 37029;
	/**
	 * The modifier order switches to public final static here, which has no effect on the
	 * constants.
	 */
	public final static int RX_PARM_ERROR_MISSING_PARM = 37030;
	public final static int RX_PARM_INVALID_CMD_LINE = 37031;
	public final static int RX_PARM_INVALID_ASSIGNMENT = 37032;
	public final static int RX_PARM_PARSING_ERROR = 37033;
	public final static int RX_ERROR_FAILED_SCHEMA_FILTER_IS_INVALID = 37034;
	public final static int RX_COULD_NOT_FIND_FILE = 37035;
	public final static int RX_RDX_TABLE_NOT_IN_RDX_FILE = 37036;
	public final static int RX_INVALID_HDR_IN_RDX_FILE = 37037;
	public final static int RX_CANT_WRITE_TO_RDX_FILE = 37038;
	public final static int RX_EXCEPTION_IN_GET_TABLE = 37039;
	public final static int RX_EXCEPTION_IN_GET_META = 37040;
	public final static int RX_PROBLEM_READING_FIELD_OR_REC = 37041;
	public final static int RX_CANT_READ_VL_FIELD = 37042;
	public final static int RX_EOF_BEFORE_POST_DELIM = 37043;
	public final static int RX_EOF_BEFORE_READ_FINISHED = 37044;
	public final static int RX_ERROR_ZERO_FLD_SIZE = 37045;
	public final static int RX_ERROR_CREATING_FILE_NAME = 37046;
	public final static int RX_ERROR_INIT_KEY = 37047;
	public final static int RX_ERROR_TO_DMFIELDS = 37048;
	/**
	 * At 37049 this is the last int code before the string keys and the 40000 group.
	 */
	public final static int RX_ERROR_TO_RECORD = 37049;

	/**
	 * These nine String keys differ in type from the int codes, so a method that takes an int
	 * cannot accept them. Each value equals its own constant's name: renaming a constant alone
	 * leaves the text unchanged, while editing the literal changes the text every user receives.
	 * Like the ints, the literals are compile-time constants copied into users.
	 */
	public static final String BATCH_USAGE_1 = "BATCH_USAGE_1";
	public static final String BATCH_USAGE_2 = "BATCH_USAGE_2";
	public static final String BATCH_USAGE_3 = "BATCH_USAGE_3";
	public static final String BATCH_USAGE_4 = "BATCH_USAGE_4";
	public static final String BATCH_END_WARN = "BATCH_END_WARN";
	public static final String BATCH_END_ERRORS = "BATCH_END_ERRORS";
	public static final String BATCH_END_CANCEL = "BATCH_END_CANCEL";
	public static final String BATCH_ENDS = "BATCH_ENDS";
	/**
	 * CONSTRAINTS_FAILED is a string key, while CONSTRAINT_FAILURE_01 (40128),
	 * CONSTRAINT_FAILURE_02 (40129) and CONSTRAINT_FAILURE_03 (40254) are int codes. The two kinds
	 * cannot be compared with each other.
	 */
	public static final String CONSTRAINTS_FAILED = "CONSTRAINTS_FAILED";
	// Start of 40,000 range: Informational Messages ;
	public static final int OPENED_OUTPUT_FILE = 40000;
	/**
	 * The 40000 group also holds names such as FATAL_ERROR (40125) and ERROR_READING_INPUT_STREAM
	 * (40058). The range alone therefore does not tell how serious a message is.
	 */
	public static final int OPENED_INPUT_FILE = 40001;
	public static final int FILE_AID_CS = 40002;
	public static final int READING_XML = 40003;
	public static final int RUNNING_BATCH_MODE = 40004;
	/**
	 * THREE_ARGUMENTS_REQUIRED (40005) and ENGINE_BATCH_USAGE (40006) are int codes, separate from
	 * the BATCH_USAGE string keys above.
	 */
	public static final int THREE_ARGUMENTS_REQUIRED = 40005;
	public static final int ENGINE_BATCH_USAGE = 40006;
	public static final int FLOW_NAME_NOT_FOUND = 40007;
	public static final int UNABLE_TO_PRINT_BUILD_DATE = 40008;
	public static final int ENGINE_COMPILED_ON = 40009;
	public static final int UNABLE_DETERMINE_BUILD_DATE = 40010;
	public static final int IMS_SEGMENT = 40011;
	public static final int IMS_READ_SECOND_TIME = 40012;
	public static final int VIOLATES_WELL_FORMNESS = 40013;
	public static final int READ_MORE_THAN_ONCE = 40014;
	public static final int EXTCON_AND = 40015;
	public static final int READS_SEGMENT = 40016;
	public static final int NOT_SIBLING_SEGMENT = 40017;
	public static final int READ_BY = 40018;
	public static final int NOT_SIBLING_OF = 40019;
	public static final int MUST_READ_PARENT_SEGMENT = 40020;
	public static final int ERROR_VALIDATING_FORMEDNESS = 40021;

	/**
	 * BATCH_EXECUTION_FAILED is 40034 after ERROR_VALIDATING_FORMEDNESS at 40021, so the twelve
	 * values 40022 through 40033 have no name here.
	 */
	public static final int BATCH_EXECUTION_FAILED = 40034;
	public static final int STOPPING_AP_ON_REQUEST = 40035;
	public static final int ERROR_COMMUNICATING_TO_MGR = 40036;
	public static final int STOP_HOST_MGR_WARNING = 40037;
	public static final int SOCKET_CLOSE_ERROR_TO_MGR = 40038;
	public static final int SUMMARY_FILE_NOT_FOUND = 40039;
	public static final int OUTPUT_STRING_NULL = 40040;
	public static final int INVALID_ENDING_FROM_AGENT = 40041;
	public static final int RUNNING_IN_DAEMON_MODE = 40042;
	public static final int UNABLE_TO_START_LOCAL_01 = 40043;
	public static final int UNABLE_TO_START_LOCAL_02 = 40044;
	/**
	 * DAEMON_WAITING_CONNECT is 40046 after UNABLE_TO_START_LOCAL_02 at 40044, so 40045 has no
	 * name.
	 */
	public static final int DAEMON_WAITING_CONNECT = 40046;
	public static final int ERROR_DETERMING_HOST = 40047;
	public static final int DAEMON_CONNECTED = 40048;
	public static final int XMLSERIALIZATION_ERROR = 40049;
	public static final int SERVER_EXITING = 40050;
	public static final int GETTING_TABLE_METADATA = 40051;
	public static final int ENGINE_DAEMON_KILLED = 40052;
	public static final int EXECUTE_FLOW_FROM_AGENT = 40053;

	public static final int IS_ALREADY_EXECUTING = 40054;
	public static final int PERSISTANCE_NOT_ALLOWED = 40055;
	public static final int NO_SUMMARY_LOG_SPEC_ID = 40056;
	public static final int ERR_CONNECTING_TO_MGR = 40057;
	public static final int ERROR_READING_INPUT_STREAM = 40058;
	public static final int ERROR_WRITING_OUTPUT_STREAM = 40059;
	public static final int ERROR_CONNECTING_TO_MGR = 40060;
	public static final int ERROR_SENDING_SUMMARY_LOG = 40061;
	public static final int CANT_COMMUNICATE_WITH_CLIENT_APP = 40062;
	public static final int UNABLE_TO_LOG_MSG = 40063;

	public static final int STATE_OBJECT_NULL = 40064;
	public static final int FORCEFULLY_STOPPING_FLOW = 40065;
	public static final int CHECK_PARMS_TEXT = 40066;
	public static final int FLOW_TASK_CANCELLED = 40067;
	public static final int USE_INTEGERS = 40068;
	public static final int INTEGER_80_200 = 40069;
	public static final int INTEGER_20_99 = 40070;
	public static final int CACHE_OUT_OF_SYNCH = 40071;

	public static final int ERROR_READING_BYTEBUFFER = 40072;

	public static final int VERIFY_ERROR_CATCH = 40073;
	public static final int ERROR_GETTING_CANONICAL_PATH = 40074;

	/**
	 * ERROR_IO_WRITEDATA is 40076 after ERROR_GETTING_CANONICAL_PATH at 40074, so 40075 has no
	 * name.
	 */
	public static final int ERROR_IO_WRITEDATA = 40076;

	public static final int ROLLBACK_DUE_TO_BRIDGE_TERM = 40077;

	/**
	 * The names with the EXT_STR_ prefix, such as EXT_STR_ERROR at 40078 and EXT_STR_OK at 40141,
	 * are ordinary int codes interleaved with the rest, not a separate range.
	 */
	public final static int EXT_STR_ERROR = 40078;
	public final static int VENDOR_EXCEPTION = 40079;
	public final static int DATE_NOT_IN_CORRECT_FMT = 40080;
	public final static int CLOSING_JDBC_CONNECTION = 40081;
	public final static int PERFORMED_ROLLBACK = 40082;
	public final static int EXT_STR_COMITTINE = 40083;
	public final static int DONE_COMITTING = 40084;
	public final static int JDBC_CONNECTION_CLOSED = 40085;
	public final static int OPENING_JDBC_CONNECT_FOR_TABLE = 40086;
	public final static int JDBC_BATCH_UNAVAILABLE_DUE_TO = 40087;
	public final static int JDBC_BATCH_UPDATES_USED = 40088;
	public final static int STARTING_BATCH_THREAD = 40089;
	/**
	 * SCHEMA_NOT_FOUND is 40091 after STARTING_BATCH_THREAD at 40089, so 40090 has no name. It is
	 * also distinct from NO_SCHEMAS_FOUND (30002) and TABLE_NOT_IN_SCHEMA (32040).
	 */
	public final static int SCHEMA_NOT_FOUND = 40091;
	public final static int OBJECT_TOO_BIG_FOR_DB2 = 40092;
	public final static int JDBC_INSERT_ERROR = 40093;
	public final static int DATA_BLOB_TOO_BIG = 40094;
	public final static int DUP_ROWS_DELETE_REINSERT = 40095;
	public final static int DELETE_FIRST_RECORD_MATCHING_KEY = 40096;
	public final static int DELETE_ALL_RECORDS_MATCHING_KEY = 40097;
	public final static int DUP_ROWS_UPDATED = 40098;
	/**
	 * JDBC_READ_PROBLEM is 40100 after DUP_ROWS_UPDATED at 40098, so 40099 has no name.
	 */
	public final static int JDBC_READ_PROBLEM = 40100;
	public final static int CALLING_STORED_PROC = 40101;
	public final static int NULL_CONNECTION_CALLING_STORED_PROC = 40102;
	public final static int NULL_CALLABLE_STATEMENT = 40103;
	public final static int FINISHED_STORED_PROC = 40104;
	public final static int COULD_NOT_IMPORT_TABKE_KEYS = 40105;
	public final static int UNSUPPORTED_DATA_TYPE_IN_METADATA = 40106;
	/**
	 * The three table-existence codes, dropped-and-recreated, cleared and created, are consecutive
	 * at 40107 to 40109. TABLE_EXISTS_USED is separate at 40223.
	 */
	public final static int TABLE_EXISTS_DROPPED_AND_RECREATED = 40107;
	public final static int TABLE_EXISTS_CLEARED = 40108;
	public final static int TABLE_NOT_EXISTS_CREATED = 40109;
	public final static int PRIMARY_QUE_CONNECT_ERR = 40110;
	public final static int CAUGHT_JMS_EXCEPT = 40111;
	public final static int LINKED_EXCEPTION = 40112;
	public final static int CAUGHT_EXCEPTION = 40113;
	public final static int DEAD_LETTER_QUE_CONNECT_ERR = 40114;
	public final static int ERR_CREATING_QUE_RECEIVERS = 40115;
	public final static int JMS_MSG_NOT_BYTESMSG = 40116;
	public final static int FAILED_WITH = 40117;
	public final static int HDR_INVALID_USE_DEFAULT = 40118;
	public final static int NULL_VALUE_FROM_HDR = 40119;
	public final static int QUEUE_CONNECT_ERROR = 40120;
	public final static int CAUGHT_MQEXCEPT = 40121;
	public final static int INV_UNSUPP_HDR = 40122;
	public final static int EXT_STR_WARNING = 40123;
	public final static int RECOVERABLE_ERROR = 40124;
	public final static int FATAL_ERROR = 40125;
	public final static int XML_PARSING_FAILED = 40126;
	public final static int LOGGING_NOT_WORKING = 40127;
	public final static int CONSTRAINT_FAILURE_01 = 40128;
	public final static int CONSTRAINT_FAILURE_02 = 40129;
	public final static int PARENT_DOES_NOT_EXIST = 40130;
	public final static int PROMPT_CONSTRAINT_BYPASSED = 40131;
	public final static int PROMPT_CONSTRAINT_FAILURE = 40132;
	public final static int PROMPT_TABLE_CONSTRAINT_SQL = 40133;
	public final static int XLAT_CONSTRAINT_FAILURE = 40134;
	public final static int CANT_CREATE_LOOKUP_EXPRESSION = 40135;
	public final static int INSERT_DEFAULT_VALUE = 40136;
	public final static int REQUIRED_CONSTRAINT_FAILED = 40137;
	public final static int YESNO = 40138;
	public final static int YESNO_CONSTRAINT_FAILED = 40139;
	public final static int BRIDGE_MANAGEMENT_FACILITY = 40140;
	public final static int EXT_STR_OK = 40141;
	public final static int EXT_STR_CANCEL = 40142;
	public final static int ENTER_USER_NAME = 40143;
	public final static int ENTER_PASSWORD = 40144;
	public final static int ENTER_COMPUTER_NAME = 40145;
	public final static int ENTER_PORT_NUMBER = 40146;
	public final static int EXT_STR_REMOVE = 40147;
	public final static int EXT_STR_QUIESCE = 40148;
	public final static int EXT_STR_STOP = 40149;
	public final static int REMOVE_ENGINE = 40150;
	public final static int ADD_ENGINE = 40151;
	public final static int EXT_STR_REFRESH = 40152;
	public final static int EXT_STR_CLOSE = 40153;
	public final static int HIGHLIGHT_A_BRIDGE = 40154;
	public final static int HOST_BRIDGE_NAME = 40155;
	public final static int EXT_STR_STATUS = 40156;
	public final static int EXT_STR_PERSISTENT = 40157;
	public final static int EXECUTION_INTERVAL = 40158;
	public final static int NEXT_EXEC_IN = 40159;
	public final static int EXT_STR_PLATFORM = 40160;
	public final static int EXT_STR_PORT = 40161;
	public final static int EXECUTION_ID = 40162;
	public final static int FAILED_TO_GET_BRIDGE_LIST = 40163;
	public final static int FAILED_TO_GET_ENGINE_LIST = 40164;
	public final static int FAILED_TO_ALTER_THE_BRIDGE = 40165;
	public final static int LOGIN_FAILED_FOR = 40166;
	public final static int CONNECT_FAILED_TO_TRANSFORMATION_MGR = 40167;
	public final static int COULDNT_REG_JDBC_TO_ODBC_DRIVER = 40168;
	public final static int COULDNT_REGISTER_ORACLE_JDBC_DRIVER = 40169;
	public final static int COULDNT_REGISTER_AS400_DB2_DRIVER = 40170;
	public final static int COULDNT_REGISTER_MSSQL_JDBC_DRIVER = 40171;
	public final static int COULDNT_REGISTER_JDBC_DRIVER = 40172;
	public final static int JDBC_DRIVER_SUMMARY = 40173;
	public final static int EXT_STR_VERSION = 40174;
	public final static int EXT_STR_OBJECT_NOT_FOUND = 40175;
	public final static int MULT_BASE_TABLES_NOT_ALLOWED = 40176;
	public final static int CANT_FIND_A_NEXT_NODE = 40177;
	public final static int CANNOT_DELETE_A_NULL_ENTRY = 40178;
	public final static int ENTRY_NOT_FOUND_IN_TREE = 40179;
	public final static int CANNOT_INSERT_NULL_ENTRY = 40180;
	public final static int GUI_DISPLAY_NOT_IMPLEMENTED = 40181;
	public final static int ERROR_CONVERTING_STRING_TO_INT = 40182;
	public final static int PROBLEM_CONVERTING_STRING_TO = 40183;
	public final static int SETTING_FIELD_TO_MEMO = 40184;
	public final static int GET_PHYSICAL_RECORD_FOR_SUBTABLE = 40185;
	public final static int PROBLEM_PARSING_PARAM_FROM_DAYSFROM = 40186;
	public final static int EMPTY_STRING_FROM_CONVERTDATE = 40187;
	public final static int PASS_VALID_INTERVAL = 40188;
	public final static int PROBLEM_CONVERT_FLOAT_TO_DEC = 40189;
	public final static int PROBLEM_CONVERT_FLOAT_TO_PACKED = 40190;
	public final static int CWINDEX_CANT_CLONE = 40191;
	public final static int CWKEY_CANT_CLONE = 40192;
	public final static int INVALID_TYPE_FOR_OCCURS = 40193;
	public final static int POSSIBLE_TRUNCATION_OCCURRED = 40194;
	public final static int COULDNT_PARSE_NUMBER = 40195;
	public final static int CREATING_CHAR = 40196;
	public final static int CREATING_BYTE = 40197;
	/**
	 * The boolean group runs from 40198 to 40214. Its first thirteen codes follow the opaque
	 * order, each being its opaque twin plus 7984; for example, CANT_ADD_OPAQUES 32214 becomes
	 * CANT_ADD_BOOLEANS 40198. After the arithmetic shift, the boolean group switches to four
	 * comparison codes, so the offset stops holding.
	 */
	public final static int CANT_ADD_BOOLEANS = 40198;
	public final static int CANT_SUBTRACT_BOOLEANS = 40199;
	public final static int CANT_MULTIPLY_BOOLEANS = 40200;
	public final static int CANT_DIVIDE_BOOLEANS = 40201;
	public final static int CANT_MOD_BOOLEANS = 40202;
	public final static int CANT_NEGATE_BOOLEANS = 40203;
	public final static int CANT_BIT_AND_BOOLEANS = 40204;
	public final static int CANT_BIT_OR_BOOLEANS = 40205;
	public final static int CANT_BIT_NOT_BOOLEANS = 40206;
	public final static int CANT_BIT_XOR_BOOLEANS = 40207;
	public final static int CANT_SHIFT_LEFT_BOOLEANS = 40208;
	public final static int CANT_SHIFT_RIGHT_BOOLEANS = 40209;
	public final static int CANT_ARITH_SHIFT_RIGHT_BOOLEANS = 40210;
	public final static int CANT_COMPARE_BOOLEANS_WITH_LT = 40211;
	public final static int CANT_COMPARE_BOOLEANS_WITH_LTE = 40212;
	public final static int CANT_COMPARE_BOOLEANS_WITH_GT = 40213;
	public final static int CANT_COMPARE_BOOLEANS_WITH_GTE = 40214;
	public final static int EXT_STR_NAME = 40215;
	public final static int EXT_STR_PASSWORD = 40216;
	/**
	 * CANT_HAVE_AN_OPAQUE_CONSTANT is 40217, apart from CANT_HAVE_DATE_CONSTANT (32167) and
	 * CANT_HAVE_A_BIGDECIMAL_CONSTANT (32183).
	 */
	public final static int CANT_HAVE_AN_OPAQUE_CONSTANT = 40217;
	public final static int ERROR_CLOSING_IO = 40218;
	/**
	 * ERROR_LOGGING_NOT_WORKING (40219) and LOGGING_NOT_WORKING (40127) are two distinct codes.
	 */
	public final static int ERROR_LOGGING_NOT_WORKING = 40219;
	public final static int PHYSICAL_TABLE_NOT_ASSOC_WITH_RECORD = 40220;
	public final static int INVALID_OR_UNUSABLE_PHYSICAL_TABLE = 40221;
	public final static int CLOSING_ALL_FILES = 40222;
	public final static int TABLE_EXISTS_USED = 40223;
	public final static int TABLE_NOT_EMPTY_JDBC_BATCH_OFF = 40224;
	public final static int RECORD_GOTO_REJECT_FILE = 40225;
	public final static int NO_ADDITIONAL_PROCESSING_ON_THIS_RECORD = 40226;
	public final static int ALL_MATCHING_RECORDS_DELETED = 40227;
	public final static int RECORD_INSERTED = 40228;
	public final static int MATCHING_RECORDS_UPDATED = 40229;
	public final static int RECORDS_MEET_USER_CRITERIA_UPDATED = 40230;
	public final static int NON_EXISTING_RECORD_INSERTED = 40231;
	public final static int OPENING_JDBC_CONNECT_AT = 40232;
	public final static int EXTR_INVALID_ESCAPE_CHARACTER = 40233;
	public final static int MISSING_RETURN_STATEMENT = 40234;
	public final static int REMOTE_UNSPECIFIED_ERROR_OCCURRED = 40235;
	public final static int UNSUPPORTED_ENCRYPTION_CAUGHT = 40236;
	public final static int ERROR_READING_PORT = 40237;
	public final static int REMOTE_USAGE = 40238;
	public final static int NO_PATH_WAS_SPECIFIED = 40239;
	public final static int ERROR_SETTING_IO_TYPE = 40240;
	public final static int AN_ERROR_OCCURRED_TYPE_WAS_NULL = 40241;
	public final static int THE_CONVERTED_TYPE_IS = 40242;
	public final static int DATATYPESMAP_HDR_01 = 40243;
	public final static int DATATYPESMAP_HDR_02 = 40244;
	public final static int DATATYPESMAP_HDR_03 = 40245;
	public final static int DATATYPESMAP_HDR_04 = 40246;
	public final static int DATATYPESMAP_HDR_05 = 40247;
	public final static int DATATYPESMAP_HDR_06 = 40248;
	public final static int CMDLINE_DASH_PB_SYNTAX = 40249;
	public final static int CMDLINE_NO_WORK_SPECIFIED = 40250;
	public final static int CMDLINE_UNRECOGNIZED_PARAMETER = 40251;
	public final static int CMDLINE_INAVLID_XML_FILE = 40252;
	public final static int CMDLINE_EMPTY_XML_FILE = 40253;
	public final static int CONSTRAINT_FAILURE_03 = 40254;
	/**
	 * The IDX_ERROR codes run from 40255 to 40269 with 40260 skipped, fourteen names.
	 */
	public final static int IDX_ERROR_ROOT_OFFSET_ALREADY_ALLOCATED = 40255;
	public final static int IDX_ERROR_INVALID_FILE_OFFSET = 40256;
	public final static int IDX_ERROR_ALREADY_HAS_NEXT_BLOCK = 40257;
	public final static int IDX_ERROR_INVALID_INSERT_BLOCK = 40258;
	public final static int IDX_ERROR_PREMATURE_INSERT = 40259;
	public final static int IDX_ERROR_WRITE_OFFSET_OUT_OF_BOUNDS = 40261;
	public final static int IDX_ERROR_READ_OFFSET_OUT_OF_BOUNDS = 40262;
	public final static int IDX_ERROR_REGION_OUT_OF_BOUNDS = 40263;
	public final static int IDX_ERROR_READ_WRITE_OFFSET_CRISSCROSS = 40264;
	public final static int IDX_ERROR_REGION_OFFSET_CRISSCROSS = 40265;
	public final static int IDX_ERROR_CANNOT_MERGE_HASH_FILES = 40266;
	public final static int IDX_ERROR_MEMBUF_LACKS_FILE_OFFSET = 40267;
	public final static int IDX_ERROR_MEMBUF_NOT_IN_MEMORY = 40268;
	public final static int IDX_ERROR_READING_MEMBUF = 40269;
	/**
	 * MISSING_CONNECTION_INFORMATION is 40275, so the five values 40270 through 40274 have no name
	 * here.
	 */
	public final static int MISSING_CONNECTION_INFORMATION = 40275;
	public final static int TREATING_PASSWORD_AS_PLAINTEXT = 40276;
	public final static int NULL_USERID = 40277;
	/**
	 * IO_FAILURE_IN_LARGESET is 40280 after NULL_USERID at 40277, so 40278 and 40279 have no name.
	 */
	public final static int IO_FAILURE_IN_LARGESET = 40280;
	public final static int ATTEMPT_TO_RECHAIN_IN_LARGESET = 40281;
	public final static int IO_FAILURE_IN_LARGEHASHSET = 40282;

	/**
	 * CANNOT_CONNECT_TO_DB2_DATABASE is 40284, so 40283 has no name.
	 */
	public final static int CANNOT_CONNECT_TO_DB2_DATABASE = 40284;
	public final static int DB_NOT_EXISTS_CREATED = 40285;
	public final static int EXCEL_CONNECT_ERROR = 40286;
	public final static int COULD_NOT_TRANSLATE_TO_SQL = 40287;
	public final static int LOOKUP_FAILURE_TRANSLATING_TO_SQL = 40288;
	public final static int EXCEL_OPEN_CONNECTION_ERROR = 40289;
	public final static int FOREIGN_KEY_DROPPED = 40290;
	public final static int FOREIGN_KEY_ADDED = 40291;
	public final static int TABLE_DROPPED = 40292;
	public final static int DATA_MISMATCH = 40293;
	public final static int MAX_EXCEL_ROW_LIMIT_REACHED = 40294;
	public final static int EXCEL_COL_LIMIT = 40295;
	public final static int EXCEL_WORKBOOK_FULL = 40296;
	public final static int INFINITE_EXP_VALUE = 40297;
	public static final int INVALID_XML_FILE_NAME_4_AGENT_RUN = 40298;
	public final static int ERROR_PARSING_NUMBER = 40299;
	public final static int ERROR_UNSUPPORTED_MASKING_FIELD_TYPE = 40300;
	public final static int ERROR_UNIQUENESS_IO_FAILURE = 40301;
	public final static int ERROR_UNABLE_TO_CACHE_LOOKUP_TABLE = 40302;
	/**
	 * OBJECT_VERSION_NEWER_THAN_ENGINE (40303) and OBJECT_VERSION_OLDER_THAN_ENGINE (40304) are
	 * adjacent, so the two directions of a version mismatch get different codes.
	 */
	public final static int OBJECT_VERSION_NEWER_THAN_ENGINE = 40303;
	public final static int OBJECT_VERSION_OLDER_THAN_ENGINE = 40304;
	public final static int ERROR_EXPRESSION_COULD_NOT_BE_UPDATED = 40305;
	public final static int ERROR_NOT_ENOUGH_UNIQUE_VALUES = 40306;
	/**
	 * At 40343 this is the highest value in the interface. It follows
	 * ERROR_NOT_ENOUGH_UNIQUE_VALUES at 40306, so the thirty-six values 40307 through 40342 have
	 * no name here.
	 */
	public final static int ERROR_EXECUTING_GET_METADATA_SKELETON = 40343;
}
