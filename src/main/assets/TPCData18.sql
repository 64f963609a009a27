-- Schema of TPCData18.db, run statement by statement by database.DatabaseHelper on first open.
-- PanchTe: one row per day (PDate in the format of R.string.date_format), read by MainActivity.loadPanchangam.
CREATE TABLE PanchTe (
    PDate TEXT PRIMARY KEY,
    DateName TEXT,
    Vaaram TEXT,
    FestivalName TEXT,
    YearName TEXT,
    Ayanam TEXT,
    RuthuvuName TEXT,
    MonthName TEXT,
    Paksha TEXT,
    Sunrise TEXT,
    Sunset TEXT,
    Tithi1 TEXT,
    Tithi2 TEXT,
    Nakshatram1 TEXT,
    Nakshatram2 TEXT,
    Yogam1 TEXT,
    Karan1 TEXT,
    Karan2 TEXT,
    Varjam1 TEXT,
    Durmuhurtham1 TEXT,
    Durmuhurtham2 TEXT,
    RahuKalam TEXT,
    Yamagandam TEXT,
    GulikaKalam TEXT,
    BrahmaMuhurt TEXT,
    AmritKalam1 TEXT,
    AmritKalam2 TEXT,
    AbhijitMuhurt TEXT
);
-- FestivalsTe: one row per festival; FestivalMonth is the month abbreviation ("jan"), FestivalYear
-- the year ("2024"), FDate dd-MM-yyyy, Color the marker code "1" to "5".
CREATE TABLE FestivalsTe (
    FestivalMonth TEXT,
    FestivalYear TEXT,
    FDate TEXT,
    Color TEXT,
    FestivalDate TEXT,
    Vaaram TEXT,
    FestivalName TEXT
);
