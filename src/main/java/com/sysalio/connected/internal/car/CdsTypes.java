/*
 * Holds the car's CDS code lists as nested enums, each constant carrying its wire number in a
 * public int field. Most lists add an UNDEFINED constant with -1 and a static toEnum that scans
 * values() for the constant whose number equals the argument. Six lists (EECOPosition,
 * EParkingBrake2, EStatusDriveVehicle, EStatusPositionWindowRegulatorD, EAirDistributionProgram,
 * ESeatHeating) have neither, and EECOPosition names its field value rather than mValue. Nothing
 * is shared between the lists and no call order is needed; each lookup stands alone.
 */
package com.sysalio.connected.internal.car;

/**
 * The car's CDS codes that CarDataConverter reads, one enum a code list. A code's number is its
 * place in the list; toEnum gives UNDEFINED for a number that no constant holds, so a conversion
 * goes on with that field unset.
 */
public final class CdsTypes {

    /**
     * Private, so the class is never instantiated; it only groups the code lists, and every member
     * is a static nested enum.
     */
    private CdsTypes() {
    }

    /**
     * Codes 0 to 3: toEnum(2) returns SOPS_Erkennungssystemnichtvorhanden, while toEnum(4) finds
     * no match and returns UNDEFINED.
     */
    public enum ESeatOccupancyPS {
        SOPS_Sitznichtbelegt(0),
        SOPS_Sitzbelegt(1),
        SOPS_Erkennungssystemnichtvorhanden(2),
        SOPS_SitzmitKindersitzbelegt(3),
        UNDEFINED(-1);

        /**
         * For each listed code this number equals ordinal(), but UNDEFINED holds -1 while its
         * ordinal is 4, so codes must be read from this field and not from ordinal().
         */
        public final int mValue;

        ESeatOccupancyPS(int value) {
            this.mValue = value;
        }

        /**
         * Linear scan over values(), which hands back a fresh copy of the constants on each call;
         * the first constant whose mValue equals the argument is returned, and since no two
         * constants here share a number the result is unique. An argument of -1 matches UNDEFINED
         * itself, which gives the same result as an unknown number.
         */
        public static ESeatOccupancyPS toEnum(int value) {
            for (ESeatOccupancyPS e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            // Reached for any number outside 0..3, e.g. 7 or -5, so callers never get null from
            // this method.
            return UNDEFINED;
        }
    }

    /**
     * Code 0 is its own constant, MSN_Reserved, so toEnum(0) returns MSN_Reserved and not
     * UNDEFINED; only numbers outside 0..4 give UNDEFINED.
     */
    public enum EMetricSystemNav {
        MSN_Reserved(0),
        MSN_Default(1),
        MSN_Metric(2),
        MSN_ImperialGB(3),
        MSN_ImperialUS(4),
        UNDEFINED(-1);

        public final int mValue;

        EMetricSystemNav(int value) {
            this.mValue = value;
        }

        /**
         * toEnum(4) gives MSN_ImperialUS and toEnum(5) gives UNDEFINED.
         */
        public static EMetricSystemNav toEnum(int value) {
            for (EMetricSystemNav e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Codes 0 to 5: toEnum(5) returns DT_Point and toEnum(6) returns UNDEFINED.
     */
    public enum EDestinationType {
        DT_don_tcare(0),
        DT_Country(1),
        DT_City(2),
        DT_Street(3),
        DT_HouseNumber(4),
        DT_Point(5),
        UNDEFINED(-1);

        public final int mValue;

        EDestinationType(int value) {
            this.mValue = value;
        }

        public static EDestinationType toEnum(int value) {
            for (EDestinationType e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * This list has no UNDEFINED constant and no toEnum, so a number has to be turned into a
     * constant some other way; values()[n] gives the same constant for n in 0..2 because each
     * value equals its ordinal, but throws ArrayIndexOutOfBoundsException for any other n.
     */
    public enum EECOPosition {
        ECOP_imEffizientenAntriebsbereich(0),
        ECOP_ausserhalbEffientenAntriebsbereich(1),
        ECOP_SIGNAL_UNGUELTIG(2);

        /**
         * Named value here, while every other list uses mValue, so code written against the other
         * lists' mValue field does not carry over to this enum.
         */
        public final int value;

        EECOPosition(int value) {
            this.value = value;
        }
    }

    /**
     * Five codes, 0 to 4, plus UNDEFINED: toEnum(1) returns UCBC_Verbrauchinl_100km and toEnum(5)
     * returns UNDEFINED.
     */
    public enum EUnitConsumptionBC {
        UCBC_Default(0),
        UCBC_Verbrauchinl_100km(1),
        UCBC_VerbrauchinmpgUK(2),
        UCBC_VerbrauchinmpgUS(3),
        UCBC_Verbrauchinkm_l(4),
        UNDEFINED(-1);

        public final int mValue;

        EUnitConsumptionBC(int value) {
            this.mValue = value;
        }

        public static EUnitConsumptionBC toEnum(int value) {
            for (EUnitConsumptionBC e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Only three codes, so toEnum(3) already returns UNDEFINED.
     */
    public enum EUnitSpeedBC {
        USBC_Default(0),
        USBC_km_h_km(1),
        USBC_mph_mls(2),
        UNDEFINED(-1);

        public final int mValue;

        EUnitSpeedBC(int value) {
            this.mValue = value;
        }

        public static EUnitSpeedBC toEnum(int value) {
            for (EUnitSpeedBC e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Six codes, 0 to 5, with UNDEFINED at ordinal 6 but value -1.
     */
    public enum EBrakeContact {
        PC_NO_CONTACT(0),
        PC_BRAKE_PEDAL(1),
        PC_CONTACT(2),
        PC_BRAKE_CONTACT_DRIVER(3),
        PC_CONTACT_DSC(4),
        PC_CONTACT_BRAKE_SYSTEM(5),
        UNDEFINED(-1);

        public final int mValue;

        EBrakeContact(int value) {
            this.mValue = value;
        }

        public static EBrakeContact toEnum(int value) {
            for (EBrakeContact e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Nineteen codes, 0 to 18, plus UNDEFINED at ordinal 19: toEnum(18) still matches
     * ECOT_FensterschliessenwegenKlimaanlagean, while toEnum(19) does not match and returns
     * UNDEFINED.
     */
    public enum EECOTip {
        ECOT_KeinTipp(0),
        ECOT_Langsamerbeschleunigen(1),
        ECOT_Geschwindigkeitreduzieren(2),
        ECOT_VorrausschauenderBremsen(3),
        ECOT_EmpfohlenenGangwaehlen(4),
        ECOT_GangwahlschalterinD_Modebewegen(5),
        ECOT_ImStandLeerlaufeinlegenKupplungschliessen(6),
        ECOT_ImStandBremsebetaetigen(7),
        ECOT_VomGasgehenwegenGeschwindigkeitsbegrenzung(8),
        ECOT_VomGasgehenwegenGeschwindigkeitsbegrenzung_Einheitkm_h(9),
        ECOT_VomGasgehenwegenGeschwindigkeitsbegrenzung_Einheitmph(10),
        ECOT_VomGasgehenwegenStraßenverlauf(11),
        ECOT_VomGasgehenwegenKreisverkehr(12),
        ECOT_VomGasgehenwegenKreisverkehr_Linksverkehr(13),
        ECOT_VomGasgehenwegenKreisverkehr_Rechtsverkehr(14),
        ECOT_VomGasgehenwegenAbbiegemoeglichkeit(15),
        ECOT_InfotafelbeiAktivierungECO_TippsinMMI(16),
        ECOT_FensterschliessenwegenhoheGeschwindigkeit(17),
        ECOT_FensterschliessenwegenKlimaanlagean(18),
        UNDEFINED(-1);

        public final int mValue;

        EECOTip(int value) {
            this.mValue = value;
        }

        /**
         * The scan visits up to 20 constants, so a miss costs a full pass before UNDEFINED is
         * returned.
         */
        public static EECOTip toEnum(int value) {
            for (EECOTip e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Code 0 is GB_Initialisierung, and the constants GB_1 to GB_9 start at code 4: toEnum(4) is
     * GB_1 and toEnum(12) is GB_9, so a code does not equal the digit in the name. toEnum(13)
     * gives UNDEFINED.
     */
    public enum EGearBox {
        GB_Initialisierung(0),
        GB_N(1),
        GB_R(2),
        GB_P(3),
        GB_1(4),
        GB_2(5),
        GB_3(6),
        GB_4(7),
        GB_5(8),
        GB_6(9),
        GB_7(10),
        GB_8(11),
        GB_9(12),
        UNDEFINED(-1);

        public final int mValue;

        EGearBox(int value) {
            this.mValue = value;
        }

        public static EGearBox toEnum(int value) {
            for (EGearBox e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Codes 0 to 9; UNDEFINED is ordinal 10 but has value -1.
     */
    public enum EVehicleMode {
        VM_Initialisierung(0),
        VM_Tractionmodus(1),
        VM_Komfortmodus(2),
        VM_Basismodus(3),
        VM_Sportmodus(4),
        VM_Sportmodusplus(5),
        VM_Racemodus(6),
        VM_Ecopro(7),
        VM_Ecoproplus(8),
        VM_Komfortmoduserweitert(9),
        UNDEFINED(-1);

        public final int mValue;

        EVehicleMode(int value) {
            this.mValue = value;
        }

        public static EVehicleMode toEnum(int value) {
            for (EVehicleMode e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Codes 0 to 10 with no UNDEFINED and no toEnum, so this list has no fallback constant for an
     * unknown number; PB_Signalungueltig is an ordinary code, 10.
     */
    public enum EParkingBrake2 {
        PB_Bremsensymbol_Rot(0),
        PB_PARK_Rot(1),
        PB_AutoP_Rot(2),
        PB_Bremsensymbol_AUS(3),
        PB_Bremsensymbol_Gruen(4),
        PB_PARK_Gruen(5),
        PB_AutoP_Gruen(6),
        PB_Bremsensymbol_Gelb(7),
        PB_PARK_Gelb(8),
        PB_AutoP_Gelb(9),
        PB_Signalungueltig(10);

        public final int mValue;

        EParkingBrake2(int value) {
            this.mValue = value;
        }
    }

    /**
     * Three codes, 0 to 2; toEnum(3) gives UNDEFINED.
     */
    public enum EDisplayToChangeIndicator {
        DTCI_Anzeigeaus(0),
        DTCI_Runterschalthinweis(1),
        DTCI_Hochschalthinweis(2),
        UNDEFINED(-1);

        public final int mValue;

        EDisplayToChangeIndicator(int value) {
            this.mValue = value;
        }

        public static EDisplayToChangeIndicator toEnum(int value) {
            for (EDisplayToChangeIndicator e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * The digits in the first four names match their codes 0 to 3, but the last two constants do
     * not follow that pattern: APK_Defaultbereich is code 5.
     */
    public enum EDrivingKeyNumber {
        APK_SchluesselNummer0(0),
        APK_SchluesselNummer1(1),
        APK_SchluesselNummer2(2),
        APK_SchluesselNummer3(3),
        APK_1_unpersonalisierterBereich_Portierungsbereich(4),
        APK_Defaultbereich(5),
        UNDEFINED(-1);

        public final int mValue;

        EDrivingKeyNumber(int value) {
            this.mValue = value;
        }

        public static EDrivingKeyNumber toEnum(int value) {
            for (EDrivingKeyNumber e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Ten codes, 0 to 9; toEnum(10) or any negative number other than one of these codes gives
     * UNDEFINED.
     */
    public enum EFDRControl {
        FDR_FunktionverfuegbarInaktivSchlupfwellenormal(0),
        FDR_FunktionverfuegbarInaktivSchlupfwelle(1),
        FDR_FunktionverfuegbarAktivEingriffVL(2),
        FDR_FunktionverfuegbarAktivEingriffVR(3),
        FDR_FunktionverfuegbarAktivEingriffHL(4),
        FDR_FunktionverfuegbarAktivEingriffHR(5),
        FDR_FunktionverfuegbarAktivSchlupfwellenormal(6),
        FDR_FunktionverfuegbarAktivSchlupfwelleaufgeweitet(7),
        FDR_FunktionnichtverfuegbarFehler(8),
        FDR_FunktionnichtverfuegbarAusgeschaltet(9),
        UNDEFINED(-1);

        public final int mValue;

        EFDRControl(int value) {
            this.mValue = value;
        }

        public static EFDRControl toEnum(int value) {
            for (EFDRControl e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * 0 is SOC_HOLD_Inactive and 1 is SOC_HOLD_Active, so a 0/1 flag maps directly; any other
     * number, e.g. 2, gives UNDEFINED instead of being read as active.
     */
    public enum ESocHoldState {
        SOC_HOLD_Inactive(0),
        SOC_HOLD_Active(1),
        UNDEFINED(-1);

        public final int mValue;

        ESocHoldState(int value) {
            this.mValue = value;
        }

        public static ESocHoldState toEnum(int value) {
            for (ESocHoldState e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * The code is a position in the list, not a count: toEnum(1) is QG_4Gaenge and toEnum(5) is
     * QG_8Gaenge, while toEnum(6) is UNDEFINED.
     */
    public enum EQuantityGear {
        QG_Stufenlos(0),
        QG_4Gaenge(1),
        QG_5Gaenge(2),
        QG_6Gaenge(3),
        QG_7Gaenge(4),
        QG_8Gaenge(5),
        UNDEFINED(-1);

        public final int mValue;

        EQuantityGear(int value) {
            this.mValue = value;
        }

        public static EQuantityGear toEnum(int value) {
            for (EQuantityGear e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Also positional: toEnum(2) is QC_6Zylinder and toEnum(5) is QC_12Zylinder. A raw count such
     * as 8 passed in gives UNDEFINED, not QC_8Zylinder, whose code is 3.
     */
    public enum EQuantityCylinder {
        QC_4Zylinder(0),
        QC_5Zylinder(1),
        QC_6Zylinder(2),
        QC_8Zylinder(3),
        QC_10Zylinder(4),
        QC_12Zylinder(5),
        UNDEFINED(-1);

        public final int mValue;

        EQuantityCylinder(int value) {
            this.mValue = value;
        }

        public static EQuantityCylinder toEnum(int value) {
            for (EQuantityCylinder e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Five codes, 0 to 4, with TE_KeineAngabeueberdenMotor as a real constant at 0 and distinct
     * from UNDEFINED.
     */
    public enum ETypeEngine {
        TE_KeineAngabeueberdenMotor(0),
        TE_BenzinDirekteinspritzung(1),
        TE_Benzinkonventionell(2),
        TE_DieselDirekteinspritzung(3),
        TE_Dieselkonventionell(4),
        UNDEFINED(-1);

        public final int mValue;

        ETypeEngine(int value) {
            this.mValue = value;
        }

        public static ETypeEngine toEnum(int value) {
            for (ETypeEngine e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Five codes, 0 to 4; toEnum(4) returns TG_Doppelkupplungsgetriebe.
     */
    public enum ETypeGearbox {
        TG_Handschaltung(0),
        TG_Automatik(1),
        TG_Steptronik(2),
        TG_SequentiellesSchaltgetriebe(3),
        TG_Doppelkupplungsgetriebe(4),
        UNDEFINED(-1);

        public final int mValue;

        ETypeGearbox(int value) {
            this.mValue = value;
        }

        public static ETypeGearbox toEnum(int value) {
            for (ETypeGearbox e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Three codes, 0 to 2; toEnum(3) gives UNDEFINED.
     */
    public enum EEngineStatus {
        ES_Motoraus(0),
        ES_Motorstartet(1),
        ES_Motorlaeuft(2),
        UNDEFINED(-1);

        public final int mValue;

        EEngineStatus(int value) {
            this.mValue = value;
        }

        public static EEngineStatus toEnum(int value) {
            for (EEngineStatus e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * 0 is EV_MODE_ON and 1 is EV_MODE_OFF, the reverse of EDualMode, where 0 is DUAL_MODE_OFF; a
     * raw 1 therefore converts to OFF here and to ON there.
     */
    public enum EElectricVehicleMode {
        EV_MODE_ON(0),
        EV_MODE_OFF(1),
        UNDEFINED(-1);

        public final int mValue;

        EElectricVehicleMode(int value) {
            this.mValue = value;
        }

        public static EElectricVehicleMode toEnum(int value) {
            for (EElectricVehicleMode e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * 79 codes, 0 to 78, with UNDEFINED at ordinal 79, so a lookup in toEnum may compare up to 80
     * constants.
     */
    public enum EAudioSource {
        AS_A4A_Ent_MultiMedia_1(0),
        AS_A4A_Ent_MultiMedia_2(1),
        AS_A4A_Ent_Radio_1(2),
        AS_A4A_Ent_Radio_2(3),
        AS_A4A_Int_Abs_1(4),
        AS_A4A_Int_Mix_1(5),
        AS_A4A_Int_Abs_2(6),
        AS_A4A_Int_Mix_2(7),
        AS_A4A_MultiMedia_Already_Mixed_1(8),
        AS_A4A_MultiMedia_Already_Mixed_2(9),
        AS_A4A_Radio_Already_Mixed_1(10),
        AS_A4A_Radio_Already_Mixed_2(11),
        AS_Aux_IN_Stereo_HU(12),
        AS_Aux_IN_Stereo_RSE(13),
        AS_Aux_IN_Stereo_RSE_2(14),
        AS_MULF_ANALOG(15),
        AS_HTML_Browser_ENT(16),
        AS_HTML_Browser_IR(17),
        AS_CD_C_Stereo(18),
        AS_CD_S_Stereo(19),
        AS_ES_CD_Stereo(20),
        AS_DAB(21),
        AS_DVD_C_MultiChannel(22),
        AS_DVD_C_Stereo(23),
        AS_DVD_S_MultiChannel(24),
        AS_DVD_S_Stereo(25),
        AS_ES_DVD_Stereo(26),
        AS_ES_DVD_MultiChannel(27),
        AS_RSE_DVD_Stereo(28),
        AS_RSE_DVD_MultiChannel(29),
        AS_Jingle(30),
        AS_ES_HDD_1(31),
        AS_ES_HDD_2(32),
        AS_ES_HDD_3(33),
        AS_IPOD_ANALOG_1(34),
        AS_IPOD_ANALOG_2(35),
        AS_MIC(36),
        AS_MIC_Recorder(37),
        AS_MiniDisc(38),
        AS_MPEG_Audio_Front(39),
        AS_MPEG_Audio_Front_MultiChannel(40),
        AS_MPEG_Audio_Rear(41),
        AS_MPEG_Audio_Rear_MultiChannel(42),
        AS_PDC(43),
        AS_PersonalRadio_1(44),
        AS_PersonalRadio_2(45),
        AS_PersonalRadio_3(46),
        AS_Tuner(47),
        AS_NAVI(48),
        AS_TEL_A2DP(49),
        AS_TEL_Call(50),
        AS_TEL_Mono_Analog_IN(51),
        AS_TEL_Ring(52),
        AS_Telematics(53),
        AS_TV(54),
        AS_Digital_TV_MultiChannel(55),
        AS_Digital_TV_Stereo(56),
        AS_CE_Already_Mixed_1(57),
        AS_CE_Already_Mixed_2(58),
        AS_CE_MediaSource_1(59),
        AS_CE_MediaSource_2(60),
        AS_CE_MediaSource_3(61),
        AS_CE_MediaSource_4(62),
        AS_ES_USB_1(63),
        AS_ES_USB_2(64),
        AS_ES_USB_3(65),
        AS_MULF_USB_1(66),
        AS_MULF_USB_2(67),
        AS_RSE_USB(68),
        AS_TUI_Ent_1(69),
        AS_TUI_Ent_2(70),
        AS_TUI_Ent_AlreadyMixed_1(71),
        AS_TUI_Ent_AlreadyMixed_2(72),
        AS_SRS(73),
        AS_SVS(74),
        AS_VoiceNotes_1(75),
        AS_VoiceNotes_2(76),
        AS_VoiceNotes_3(77),
        AS_VoiceNotes_Prompt(78),
        UNDEFINED(-1);

        public final int mValue;

        EAudioSource(int value) {
            this.mValue = value;
        }

        public static EAudioSource toEnum(int value) {
            for (EAudioSource e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Four codes, 0 to 3; toEnum(3) returns SI_HD_Name.
     */
    public enum ESendernameInfo {
        SI_SenderohneRDS(0),
        SI_ueberRDSempfangenerName(1),
        SI_vomKundengegebenerName(2),
        SI_HD_Name(3),
        UNDEFINED(-1);

        public final int mValue;

        ESendernameInfo(int value) {
            this.mValue = value;
        }

        public static ESendernameInfo toEnum(int value) {
            for (ESendernameInfo e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * HDC_NoHDStation is code 0 and the other eight constants take codes 1 to 8; toEnum(9) gives
     * UNDEFINED.
     */
    public enum EHDChannel {
        HDC_NoHDStation(0),
        HDC_HDMPSAudio(1),
        HDC_HDSPSAudio2(2),
        HDC_HDSPSAudio3(3),
        HDC_HDSPSAudio4(4),
        HDC_HDSPSAudio5(5),
        HDC_HDSPSAudio6(6),
        HDC_HDSPSAudio7(7),
        HDC_HDSPSAudio8(8),
        UNDEFINED(-1);

        public final int mValue;

        EHDChannel(int value) {
            this.mValue = value;
        }

        public static EHDChannel toEnum(int value) {
            for (EHDChannel e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Eight codes, 0 to 7; toEnum(7) returns PFC_Notverriegelungdurchgefuehrt.
     */
    public enum EPositionFoldingtopCabrio {
        PFC_Komplettgeschlossenundverriegelt(0),
        PFC_Zwischenstellung(1),
        PFC_Komplettgeoeffnetundverriegelt(2),
        PFC_Beladeposition(3),
        PFC_Hardtopaufgesetzt(4),
        PFC_Komplettgeschlossen(5),
        PFC_Komplettgeoeffnet(6),
        PFC_Notverriegelungdurchgefuehrt(7),
        UNDEFINED(-1);

        public final int mValue;

        EPositionFoldingtopCabrio(int value) {
            this.mValue = value;
        }

        public static EPositionFoldingtopCabrio toEnum(int value) {
            for (EPositionFoldingtopCabrio e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Fourteen codes, 0 to 13; toEnum returns exactly one constant per number.
     */
    public enum EStatusSpeedClosedLoopControlCruiseControl {
        SSCLC_DCCaktiv(0),
        SSCLC_HDCaktiv(1),
        SSCLC_ACCaktiv(2),
        SSCLC_ACCSnGaktiv(3),
        SSCLC_SLDaktiv(4),
        SSCLC_EDPaktiv(5),
        SSCLC_ACCSnGACCModus(6),
        SSCLC_Objekterfasst(7),
        SSCLC_Anfahrhinweis(8),
        SSCLC_Fahrpedalgetreten(9),
        SSCLC_HDCRegelungaktiv(10),
        SSCLC_Aktiv(11),
        SSCLC_Inaktiv(12),
        SSCLC_AUS(13),
        UNDEFINED(-1);

        public final int mValue;

        EStatusSpeedClosedLoopControlCruiseControl(int value) {
            this.mValue = value;
        }

        public static EStatusSpeedClosedLoopControlCruiseControl toEnum(int value) {
            for (EStatusSpeedClosedLoopControlCruiseControl e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * No UNDEFINED and no toEnum; SDV_Signalungueltig is the ordinary code 13, the highest in the
     * list.
     */
    public enum EStatusDriveVehicle {
        SDV_Verbrennungsmotorlaeuft(0),
        SDV_Initialisierung(1),
        SDV_VerbrennungsmotorstehtdurchFahrerwunsch(2),
        SDV_VerbrennungsmotorstehtdurchMSA_Anforderung(3),
        SDV_StartankuendigungdesVerbrennungsmotorsdurchFahrerwunsch(4),
        SDV_StartankuendigungdesVerbrennungsmotorsdurchMSA_Anforderung(5),
        SDV_VerbrennungsmotorstartetdurchFahrerwunsch(6),
        SDV_VerbrennungsmotorstartetdurchMSA_Anforderung(7),
        SDV_StopankuendigungdesVerbrennungsmotorsdurchFahrerwunsch(8),
        SDV_StoppankuendigungdesVerbrennungsmotorsdurchMSA_Anforderung(9),
        SDV_VerbrennungsmotorimAuslaufdurchFahrerwunsch(10),
        SDV_VerbrennungsmotorimAuslaufdurchMSA_Anforderung(11),
        SDV_VerbrennungsmotorimAuslaufmitStartankuendigungdurchMSA_Anforderung(12),
        SDV_Signalungueltig(13);

        public final int mValue;

        EStatusDriveVehicle(int value) {
            this.mValue = value;
        }
    }

    /**
     * Three codes, 0 to 2; toEnum(3) gives UNDEFINED.
     */
    public enum EStatusPositionSunroof {
        SPS_SHDnichtgeoeffnet(0),
        SPS_Zwischenstellung(1),
        SPS_SHDoffen(2),
        UNDEFINED(-1);

        public final int mValue;

        EStatusPositionSunroof(int value) {
            this.mValue = value;
        }

        public static EStatusPositionSunroof toEnum(int value) {
            for (EStatusPositionSunroof e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * SID_BeideBlinkerEIN is its own code, 3, not the bits of 1 and 2 combined; toEnum(3) returns
     * it as a single constant, and the codes are not read as flags.
     */
    public enum EStatusIndicateDirection {
        SID_BeideBlinkerAUS(0),
        SID_BlinkerlinksEIN(1),
        SID_BlinkerrechtsEIN(2),
        SID_BeideBlinkerEIN(3),
        UNDEFINED(-1);

        public final int mValue;

        EStatusIndicateDirection(int value) {
            this.mValue = value;
        }

        public static EStatusIndicateDirection toEnum(int value) {
            for (EStatusIndicateDirection e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * No UNDEFINED and no toEnum; only codes 0 to 3 exist.
     */
    public enum EStatusPositionWindowRegulatorD {
        SPWRD_Zwischenstellung(0),
        SPWRD_Fensteroffen(1),
        SPWRD_Fenstergeschlossen(2),
        SPWRD_Signalungueltig(3);

        public final int mValue;

        EStatusPositionWindowRegulatorD(int value) {
            this.mValue = value;
        }
    }

    /**
     * Three codes, 0 to 2; toEnum(3) gives UNDEFINED.
     */
    public enum EWindowDrive {
        WD_FHAntriebSteht(0),
        WD_FHAntriebOeffnen(1),
        WD_FHAntriebSchliessen(2),
        UNDEFINED(-1);

        public final int mValue;

        EWindowDrive(int value) {
            this.mValue = value;
        }

        public static EWindowDrive toEnum(int value) {
            for (EWindowDrive e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Eight codes, 0 to 7; toEnum(8) gives UNDEFINED.
     */
    public enum EOperationWiperSwitch {
        OWS_KeineAktion(0),
        OWS_Intervall_Automatik(1),
        OWS_Stufe1(2),
        OWS_Stufe2(3),
        OWS_Tippwischen(4),
        OWS_Frontwaschen(5),
        OWS_Heckwischen(6),
        OWS_Heckwaschen(7),
        UNDEFINED(-1);

        public final int mValue;

        EOperationWiperSwitch(int value) {
            this.mValue = value;
        }

        public static EOperationWiperSwitch toEnum(int value) {
            for (EOperationWiperSwitch e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * TNT_unknown is code 0 and a real constant distinct from UNDEFINED: toEnum(0) returns
     * TNT_unknown, while toEnum(7) returns UNDEFINED.
     */
    public enum ETelNumberType {
        TNT_unknown(0),
        TNT_other(1),
        TNT_work(2),
        TNT_home(3),
        TNT_mobil(4),
        TNT_pager(5),
        TNT_fax(6),
        UNDEFINED(-1);

        public final int mValue;

        ETelNumberType(int value) {
            this.mValue = value;
        }

        public static ETelNumberType toEnum(int value) {
            for (ETelNumberType e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Starts at USS_km_h with code 0 and has no Default entry, unlike EUnitSpeedBC, where 0 is
     * USBC_Default; the same number 1 gives USS_mph here and USBC_km_h_km there.
     */
    public enum EUnitSpeedSpeedometer {
        USS_km_h(0),
        USS_mph(1),
        UNDEFINED(-1);

        public final int mValue;

        EUnitSpeedSpeedometer(int value) {
            this.mValue = value;
        }

        public static EUnitSpeedSpeedometer toEnum(int value) {
            for (EUnitSpeedSpeedometer e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Four codes, 0 to 3, with APU_Default at 0.
     */
    public enum EAirPressureUnit {
        APU_Default(0),
        APU_bar(1),
        APU_kPa(2),
        APU_psi(3),
        UNDEFINED(-1);

        public final int mValue;

        EAirPressureUnit(int value) {
            this.mValue = value;
        }

        public static EAirPressureUnit toEnum(int value) {
            for (EAirPressureUnit e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * CU_mpg and CU_mpg1 are separate codes, 2 and 3, and toEnum keeps them apart.
     */
    public enum EConsumptionUnit {
        CU_Default(0),
        CU_l_100km(1),
        CU_mpg(2),
        CU_mpg1(3),
        CU_km_l(4),
        UNDEFINED(-1);

        public final int mValue;

        EConsumptionUnit(int value) {
            this.mValue = value;
        }

        public static EConsumptionUnit toEnum(int value) {
            for (EConsumptionUnit e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Three codes, 0 to 2; toEnum(3) gives UNDEFINED.
     */
    public enum EDistanceUnit {
        DU1_Default(0),
        DU1_Kilometer(1),
        DU1_Meilen(2),
        UNDEFINED(-1);

        public final int mValue;

        EDistanceUnit(int value) {
            this.mValue = value;
        }

        public static EDistanceUnit toEnum(int value) {
            for (EDistanceUnit e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * FU_Galonen (2) and FU_Galonen1 (3) are separate codes; toEnum(4) gives UNDEFINED.
     */
    public enum EFuelUnit {
        FU_Default(0),
        FU_Liter(1),
        FU_Galonen(2),
        FU_Galonen1(3),
        UNDEFINED(-1);

        public final int mValue;

        EFuelUnit(int value) {
            this.mValue = value;
        }

        public static EFuelUnit toEnum(int value) {
            for (EFuelUnit e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Three codes, 0 to 2; toEnum(2) returns TU1__F.
     */
    public enum ETempUnit {
        TU1_Default(0),
        TU1__C(1),
        TU1__F(2),
        UNDEFINED(-1);

        public final int mValue;

        ETempUnit(int value) {
            this.mValue = value;
        }

        public static ETempUnit toEnum(int value) {
            for (ETempUnit e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Several constants spell the same order with a trailing digit: codes 1, 3 and 4 all name
     * Tag_Monat_Jahr, and 5, 6 and 7 all name Jahr_Monat_Tag. toEnum returns the one whose number
     * matches and never merges them.
     */
    public enum EDateUnit {
        DU_Default(0),
        DU_Reihenfolge_Tag_Monat_Jahr(1),
        DU_Reihenfolge_Monat_Tag_Jahr(2),
        DU_Reihenfolge_Tag_Monat_Jahr1(3),
        DU_Reihenfolge_Tag_Monat_Jahr2(4),
        DU_Reihenfolge_Jahr_Monat_Tag(5),
        DU_Reihenfolge_Jahr_Monat_Tag1(6),
        DU_Reihenfolge_Jahr_Monat_Tag2(7),
        UNDEFINED(-1);

        public final int mValue;

        EDateUnit(int value) {
            this.mValue = value;
        }

        public static EDateUnit toEnum(int value) {
            for (EDateUnit e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Three codes, 0 to 2; toEnum(2) returns TU_24h.
     */
    public enum ETimeUnit {
        TU_Default(0),
        TU_12h(1),
        TU_24h(2),
        UNDEFINED(-1);

        public final int mValue;

        ETimeUnit(int value) {
            this.mValue = value;
        }

        public static ETimeUnit toEnum(int value) {
            for (ETimeUnit e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * No Default entry: code 0 is ElectricConsumption_kwh_100km, unlike EConsumptionUnit, where 0
     * is CU_Default.
     */
    public enum EElectricConsumptionUnit {
        ElectricConsumption_kwh_100km(0),
        ElectricConsumption_mi_kwh(1),
        ElectricConsumption_km_kwh(2),
        ElectricConsumption_wh_km(3),
        ElectricConsumption_wh_mi(4),
        UNDEFINED(-1);

        public final int mValue;

        EElectricConsumptionUnit(int value) {
            this.mValue = value;
        }

        public static EElectricConsumptionUnit toEnum(int value) {
            for (EElectricConsumptionUnit e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * MONDAY is 0 and SUNDAY is 6, so toEnum(7) gives UNDEFINED; this numbering differs from
     * java.time.DayOfWeek.getValue(), where MONDAY is 1 and SUNDAY is 7.
     */
    public enum EWeekday {
        MONDAY(0),
        TUESDAY(1),
        WEDNESDAY(2),
        THURSDAY(3),
        FRIDAY(4),
        SATURDAY(5),
        SUNDAY(6),
        UNDEFINED(-1);

        public final int mValue;

        EWeekday(int value) {
            this.mValue = value;
        }

        public static EWeekday toEnum(int value) {
            for (EWeekday e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * 33 codes, 0 to 32, with L_KeineSprache at 0 as a real constant. Names with a trailing 1,
     * e.g. L_Englisch1 at 3, are separate codes from L_Englisch at 2.
     */
    public enum ELanguage {
        L_KeineSprache(0),
        L_Deutsch(1),
        L_Englisch(2),
        L_Englisch1(3),
        L_Spanisch(4),
        L_Italienisch(5),
        L_Indonesisch(6),
        L_Franzoesisch(7),
        L_Flaemisch(8),
        L_Niederlaendisch(9),
        L_Arabisch(10),
        L_ChinesischTraditionell(11),
        L_ChinesischSimple(12),
        L_Koreanisch(13),
        L_Japanisch(14),
        L_Russisch(15),
        L_Franzoesisch1(16),
        L_Spanisch1(17),
        L_Portugiesisch(18),
        L_BrasilianischPortugiesisch(19),
        L_Polnisch(20),
        L_Griechisch(21),
        L_Thailaendisch(22),
        L_Tuerkisch(23),
        L_Ungarisch(24),
        L_Rumaenisch(25),
        L_Schwedisch(26),
        L_Slovakisch(27),
        L_Tschechisch(28),
        L_Slowenisch(29),
        L_Daenisch(30),
        L_Norwegisch(31),
        L_Finnisch(32),
        UNDEFINED(-1);

        public final int mValue;

        ELanguage(int value) {
            this.mValue = value;
        }

        public static ELanguage toEnum(int value) {
            for (ELanguage e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * 24 codes, 0 to 23; toEnum(24) gives UNDEFINED.
     */
    public enum ETypeCountry {
        TC_KeinLand(0),
        TC_ECE(1),
        TC_US(2),
        TC_Deutschland(3),
        TC_England(4),
        TC_Japan(5),
        TC_Australien(6),
        TC_Korea(7),
        TC_Brasilien(8),
        TC__gypten(9),
        TC_Golfstaaten(10),
        TC_Suedafrika(11),
        TC_Kanada(12),
        TC_Taiwan(13),
        TC_Indien(14),
        TC_Malaysia(15),
        TC_Thailand(16),
        TC_Indonesien(17),
        TC_Philippinen(18),
        TC_Vietnam(19),
        TC_Mexico(20),
        TC_Belgien(21),
        TC_China(22),
        TC_Hongkong(23),
        UNDEFINED(-1);

        public final int mValue;

        ETypeCountry(int value) {
            this.mValue = value;
        }

        public static ETypeCountry toEnum(int value) {
            for (ETypeCountry e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * 0 is DUAL_MODE_OFF and 1 is DUAL_MODE_ON; any other number gives UNDEFINED.
     */
    public enum EDualMode {
        DUAL_MODE_OFF(0),
        DUAL_MODE_ON(1),
        UNDEFINED(-1);

        public final int mValue;

        EDualMode(int value) {
            this.mValue = value;
        }

        public static EDualMode toEnum(int value) {
            for (EDualMode e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Three codes, 0 to 2; toEnum(3) gives UNDEFINED.
     */
    public enum EAUCFront {
        AUCF_AUCausschalten_Umluft_AUCaus(0),
        AUCF_AUCeinschalten_AUCein(1),
        AUCF__Umluftein(2),
        UNDEFINED(-1);

        public final int mValue;

        EAUCFront(int value) {
            this.mValue = value;
        }

        public static EAUCFront toEnum(int value) {
            for (EAUCFront e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Twenty codes, 0 to 19, with no UNDEFINED and no toEnum; ADP_Signalungueltig is the ordinary
     * code 19.
     */
    public enum EAirDistributionProgram {
        ADP_Default(0),
        ADP_Unten(1),
        ADP_Mitte(2),
        ADP_Mitte_Unten(3),
        ADP_Oben(4),
        ADP_Oben_Unten(5),
        ADP_Oben_Mitte(6),
        ADP_Oben_Mitte_Unten(7),
        ADP_AUTO(8),
        ADP_INDIVIDUAL(9),
        ADP_FLOOR(10),
        ADP_VENT(11),
        ADP_BI_LEVEL(12),
        ADP_HEAT(13),
        ADP_ManuellerMode(14),
        ADP_Sonderprogramm(15),
        ADP_Max_AC(16),
        ADP_Defrost(17),
        ADP_OFF(18),
        ADP_Signalungueltig(19);

        public final int mValue;

        EAirDistributionProgram(int value) {
            this.mValue = value;
        }
    }

    /**
     * No UNDEFINED and no toEnum. The codes do not follow the digits in the names: SH_Stufe1 is 0,
     * SH_Stufe3 is 2 and SH_Stufe0 is 3, so sorting by code does not sort by the names' digits.
     */
    public enum ESeatHeating {
        SH_Stufe1(0),
        SH_Stufe2(1),
        SH_Stufe3(2),
        SH_Stufe0(3),
        SH_Signalungueltig(4);

        public final int mValue;

        ESeatHeating(int value) {
            this.mValue = value;
        }
    }

    /**
     * 133 codes, 0 to 132, the largest list here. TV_Signalungueltig is a real code, 132, distinct
     * from UNDEFINED, so toEnum(132) returns TV_Signalungueltig and only 133 or higher, or a
     * negative number, gives UNDEFINED.
     */
    public enum ETypeVehicle {
        TV_KeineAngabe(0),
        TV_E60(1),
        TV_E61(2),
        TV_E63(3),
        TV_E64(4),
        TV_E65(5),
        TV_E66(6),
        TV_E67(7),
        TV_E90(8),
        TV_RR01(9),
        TV_E81(10),
        TV_E82(11),
        TV_E87(12),
        TV_E91(13),
        TV_E92(14),
        TV_E93(15),
        TV_E70(16),
        TV_E71(17),
        TV_E88(18),
        TV_R55(19),
        TV_R56(20),
        TV_R57(21),
        TV_E89(22),
        TV_E72(23),
        TV_F01(24),
        TV_F02(25),
        TV_F03(26),
        TV_F07(27),
        TV_F10(28),
        TV_F11(29),
        TV_F12(30),
        TV_F13(31),
        TV_F04(32),
        TV_F31(33),
        TV_F32(34),
        TV_F33(35),
        TV_F20(36),
        TV_F30(37),
        TV_F22(38),
        TV_F23(39),
        TV_E84(40),
        TV_F25(41),
        TV_F26(42),
        TV_R60(43),
        TV_RR4(44),
        TV_F21(45),
        TV_F15(46),
        TV_F16(47),
        TV_F18(48),
        TV_F55(49),
        TV_F56(50),
        TV_F06(51),
        TV_F34(52),
        TV_F35(53),
        TV_F36(54),
        TV_F80(55),
        TV_F82(56),
        TV_F83(57),
        TV_F85(58),
        TV_F86(59),
        TV_G11(60),
        TV_G12(61),
        TV_G30(62),
        TV_G31(63),
        TV_G32(64),
        TV_G38(65),
        TV_I01(66),
        TV_I12(67),
        TV_RR5(68),
        TV_R61(69),
        TV_F46(70),
        TV_F49(71),
        TV_E94(72),
        TV_E99(73),
        TV_AST(74),
        TV_F54(75),
        TV_F57(76),
        TV_Joy3(77),
        TV_Joy5(78),
        TV_MAT(79),
        TV_G05(80),
        TV_G01(81),
        TV_G14(82),
        TV_G16(83),
        TV_G15(84),
        TV_G06(85),
        TV_RR6(86),
        TV_F47(87),
        TV_F48(88),
        TV_F60(89),
        TV_F52(90),
        TV_M13(91),
        TV_F87(92),
        TV_F39(93),
        TV_F40(94),
        TV_F41(95),
        TV_F90(96),
        TV_F91(97),
        TV_F92(98),
        TV_F93(99),
        TV_F42(100),
        TV_F43(101),
        TV_F45(102),
        TV_G02(103),
        TV_G07(104),
        TV_G08(105),
        TV_G20(106),
        TV_G21(107),
        TV_G22(108),
        TV_G23(109),
        TV_G24(110),
        TV_G26(111),
        TV_G28(112),
        TV_G29(113),
        TV_RR11(114),
        TV_RR12(115),
        TV_RR21(116),
        TV_RR22(117),
        TV_RR24(118),
        TV_RR25(119),
        TV_RR31(120),
        TV_G80(121),
        TV_G82(122),
        TV_G83(123),
        TV_F95(124),
        TV_F96(125),
        TV_F97(126),
        TV_F98(127),
        TV_G13(128),
        TV_J29(129),
        TV_I15(130),
        TV_F88(131),
        TV_Signalungueltig(132),
        UNDEFINED(-1);

        /**
         * Equals ordinal() for each code from TV_KeineAngabe to TV_Signalungueltig; UNDEFINED is
         * ordinal 133 but has value -1.
         */
        public final int mValue;

        ETypeVehicle(int value) {
            this.mValue = value;
        }

        /**
         * A lookup scans up to 134 constants, and each call to values() also copies them into a
         * new array before the scan starts.
         */
        public static ETypeVehicle toEnum(int value) {
            for (ETypeVehicle e : values()) {
                if (e.mValue == value) {
                    return e;
                }
            }
            // Reached for any number outside 0..132, so the caller gets UNDEFINED and never null.
            return UNDEFINED;
        }
    }
}
