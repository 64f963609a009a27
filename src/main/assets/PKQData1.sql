-- Schema of PKQData1.db, run statement by statement by database.PkqDatabaseHelper on first open.
-- PKQuestions: the riddles (podupu kathalu) read by GameActivity.
CREATE TABLE PKQuestions (
    PKID TEXT PRIMARY KEY,
    PKQuestion TEXT,
    PKAnswer TEXT
);
