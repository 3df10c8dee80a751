/*
 * Defines a settings window with two plans. Plan 1 holds a looper filled from the
 * win_params_2$query source. Plan 2 holds a four-line maintenance list and three toggles, each
 * with a title and an explanatory caption. The toggles load from params rows, or from a main
 * window global, when the window initialises, and on change they write back to params and mirror
 * the value into a global of the main window. The Depurar menu option switches to plan 2, where
 * selecting a maintenance line runs SQL deletes after a yes/no prompt. The other menu option mails
 * the looper's name/value pairs.
 */
package com.vellalia.vprestamov.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * -->GWDFWIN_params
 */
public class GWDFWIN_params extends WDFenetre
{
	// Déclaration des champs
	public GWDLOOP_params mWD_LOOP_params;
	/**
	 * These field references stay null until creerChamps runs. initialiserObjet calls
	 * initialiserObjet on every one of them, so it needs creerChamps to have run first, or the
	 * first dereference throws.
	 */
	public GWDMZ_depurar mWD_MZ_depurar;
	public GWDINT_gps mWD_INT_gps;
	public GWDSTC_Static4 mWD_STC_Static4;
	public GWDSTC_SubCaption4 mWD_STC_SubCaption4;
	public GWDSTC_Static5 mWD_STC_Static5;
	public GWDINT_cb mWD_INT_cb;
	public GWDSTC_SubCaption5 mWD_STC_SubCaption5;
	public GWDSTC_Static6 mWD_STC_Static6;
	public GWDINT_protocolo mWD_INT_protocolo;
	public GWDSTC_SubCaption6 mWD_STC_SubCaption6;

	// Déclaration de l'actionbar
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	// Déclaration du menu
	public GWDMMENU__Menu mWD_MENU__Menu;

	/**
	 * -->Fenêtre WIN_params: Déclaration Globale
	 */
	public void declarerGlobale( WDObjet[] parametres )
	{
		// The base class declares first. The window's current plan is then set to 1, the plan that
		// holds LOOP_params. MZ_depurar, the three toggles and their captions are all on plan 2,
		// so they only come into view once the Depurar menu option sets plan 2.
		super.declarerGlobale(parametres);
		// Guards the length read, which would throw a NullPointerException on a null argument
		// array.
		if (parametres != null)
		{
			int nbParametres = parametres.length;
		}
		// WLangage
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
	}

	/**
	 * -->Fenêtre WIN_params: Initialisation
	 */
	public void init()
	{
		super.init();
		// WLangage
		// HLitRecherchePremier(params, nombre, "Param_gps")
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("params"), WDAPIHF.getRubriqueSansCasseNiAccent("nombre"), new WDChaineU("Param_gps"));
		// Si HTrouve(params) alors
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("params")).getBoolean())
		{
			// WLangage
			// INT_gps = params.valor
			mWD_INT_gps.setValeur(WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor"));
		}
		// WLangage
		// HLitRecherchePremier(params, nombre, "cambarcode")
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("params"), WDAPIHF.getRubriqueSansCasseNiAccent("nombre"), new WDChaineU("cambarcode"));
		// Si HTrouve(params) alors
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("params")).getBoolean())
		{
			// WLangage
			// INT_cb = params.valor
			mWD_INT_cb.setValeur(WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor"));
		}
		// WLangage
		// Si vWD_wvar_protocolo=[http://] 
		if ((GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo.opEgal("http://")))
		{
			// WLangage
			// INT_protocolo = 0
			mWD_INT_protocolo.setValeur(0);
			// Sinon
		}
		else
		{
			// WLangage
			// INT_protocolo = 1
			mWD_INT_protocolo.setValeur(1);
		}
	}

	/**
	 * -->Fenêtre WIN_params: Après fermeture d'une fenêtre fille
	 */
	public void fermetureFenetreFille()
	{
		// Runs after a child window of this one closes. zoneRepeteeAffiche redisplays LOOP_params
		// with the "P" argument, so the looper shows its data source again once the child returns.
		super.fermetureFenetreFille();
		// WLangage
		// zoneRepeteeAffiche(LOOP_params,"P")
		WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_LOOP_params, new WDChaineU("P"));
	}

	/**
	 * -->Fenêtre WIN_params: Création des champs
	 */
	protected void creerChamps()
	{
		// Création des champs
		mWD_LOOP_params = new GWDLOOP_params();
		// Only instantiates. No property, position or binding is set here; all of that happens
		// when initialiserObjet calls each field's own initialiserObjet.
		mWD_MZ_depurar = new GWDMZ_depurar();
		mWD_INT_gps = new GWDINT_gps();
		mWD_STC_Static4 = new GWDSTC_Static4();
		mWD_STC_SubCaption4 = new GWDSTC_SubCaption4();
		mWD_STC_Static5 = new GWDSTC_Static5();
		mWD_INT_cb = new GWDINT_cb();
		mWD_STC_SubCaption5 = new GWDSTC_SubCaption5();
		mWD_STC_Static6 = new GWDSTC_Static6();
		// The toggle is created here but receives its starting value only in init, from the main
		// window's protocol global.
		mWD_INT_protocolo = new GWDINT_protocolo();
		mWD_STC_SubCaption6 = new GWDSTC_SubCaption6();

		// Création de l'actionbar
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();

		// Création du menu
		mWD_MENU__Menu = new GWDMMENU__Menu();

	}

	/**
	 * -->Fenêtre WIN_params: Initialisation de la description de la fenêtre
	 */
	public void initialiserObjet()
	{
		super.setQuid(3450319865791272466L);
		super.setChecksum("1517379950");
		super.setNom("WIN_params");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(15132390);
		super.setPositionInitiale(0, 0);
		// The 320 by 971 size equals the looper's own initial size. The plan 2 content stacks down
		// to y=898, where STC_SubCaption6 starts at 797 and is 101 high, so it fits inside the 971
		// height.
		super.setTailleInitiale(320, 971);
		// The same "Valores de entorno" text is appended to the executable name to form the
		// support mail subject in OPT_Enviar_a_soporte.
		super.setTitre("Valores de entorno");
		super.setTailleMin(- 1, - 1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(- 16777215);
		// The window-level activerEcoute is empty, so this registers nothing. Events are handled
		// by the menu options, MZ_depurar and the three toggles, and each of them enables its own
		// listener.
		activerEcoute();

		// Ajout des champs
		mWD_LOOP_params.initialiserObjet();
		// Each field is fully initialised before it is registered. The name passed to ajouter
		// repeats the setNom value inside that field's class.
		super.ajouter("LOOP_params", mWD_LOOP_params);
		mWD_MZ_depurar.initialiserObjet();
		super.ajouter("MZ_depurar", mWD_MZ_depurar);
		mWD_INT_gps.initialiserObjet();
		super.ajouter("INT_gps", mWD_INT_gps);
		mWD_STC_Static4.initialiserObjet();
		super.ajouter("STC_Static4", mWD_STC_Static4);
		mWD_STC_SubCaption4.initialiserObjet();
		super.ajouter("STC_SubCaption4", mWD_STC_SubCaption4);
		mWD_STC_Static5.initialiserObjet();
		super.ajouter("STC_Static5", mWD_STC_Static5);
		mWD_INT_cb.initialiserObjet();
		super.ajouter("INT_cb", mWD_INT_cb);
		mWD_STC_SubCaption5.initialiserObjet();
		super.ajouter("STC_SubCaption5", mWD_STC_SubCaption5);
		mWD_STC_Static6.initialiserObjet();
		super.ajouter("STC_Static6", mWD_STC_Static6);
		mWD_INT_protocolo.initialiserObjet();
		super.ajouter("INT_protocolo", mWD_INT_protocolo);
		mWD_STC_SubCaption6.initialiserObjet();
		super.ajouter("STC_SubCaption6", mWD_STC_SubCaption6);

		// Ajout de l'action bar
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached after every field has been added, and the menu follows it.
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		// Ajout du menu
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);

		// Closes the window description after every field, the action bar and the menu are
		// attached. It has to stay the last call here.
		super.terminerInitialisation();
	}

	/**
	 * -->Fenêtre WIN_params: Ecouteur de la fenêtre
	 */
	public void activerEcoute()
	{
	}

	/**
	 * -->Fenêtre WIN_params: Projet de la fenêtre
	 */
	public WDProjet getProjet()
	{
		// The project is the GWDPvPrestaMov singleton, the same object through which this window
		// reaches the main window's globals.
		return GWDPvPrestaMov.getInstance();
	}

	/**
	 * -->Fenêtre WIN_params: Ensemble de la fenêtre
	 */
	public IWDEnsembleElement getEnsemble()
	{
		// The element set is that same GWDPvPrestaMov singleton.
		return GWDPvPrestaMov.getInstance();
	}

	/**
	 * Fixed answers to framework queries about this window: action bar mode 1, system bar mode 1,
	 * the named template, automatic scrollbars, a title bar, an action bar that does not
	 * auto-hide, maximised display, no dark theme and no logical display units.
	 */
	public int getModeActionBar()
	{
		return 1;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public String getNomGabarit()
	{
		return "180 BANQOO#WM";
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * -->Fenêtre WIN_params: Déclaration de la classe activité associée à la fenêtre
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// The activity finds its window through the project singleton's mWD_WIN_params field
			// rather than building one, so it works on whatever instance the project holds.
			return GWDPvPrestaMov.getInstance().mWD_WIN_params;
		}
	}

	/**
	 * -->Fenêtre WIN_params:Déclaration de l'actionbar
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Links the bar to the enclosing window instance through getWDFenetreThis, the same
			// link that every field of this class sets.
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// Left button enabled with value 1 and empty texts; the right button is disabled.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			// The colour value passed here is the same one used as the selected-row cell colour in
			// LOOP_params and in MZ_depurar's selection frame.
			super.setStyleActionBar(0, 3592118, false);
			super.setImageFond("");

			terminerInitialisation();
		}
	}

	/**
	 * -->Fenêtre WIN_params:Déclaration du menu
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal
	{
		// Déclaration des options
		public GWDMOPT_Enviar_a_soporte mWD_OPT_Enviar_a_soporte = new GWDMOPT_Enviar_a_soporte(true);
		/**
		 * Both options are built with pbActif set to true. Their setNumero values, 1 and 2, fix
		 * their order in the menu.
		 */
		public GWDMOPT_Inicializar_app mWD_OPT_Inicializar_app = new GWDMOPT_Inicializar_app(true);

		/**
		 * -->Fenêtre WIN_params:Initialisation des sous objets du menu
		 */
		public void initialiserSousObjets()
		{
			// Ajout des options
			mWD_OPT_Enviar_a_soporte.initialiserObjet();
			// Each option is initialised before ajouterMenu, so it already knows its window and
			// its container menu when it is added.
			super.ajouterMenu(mWD_OPT_Enviar_a_soporte);
			mWD_OPT_Inicializar_app.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Inicializar_app);

		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
			super.setQuid(3445581249187366284L);
			super.setNom("MENU__Menu");
			super.setType(40001);
			// The rest and hover styles receive identical colours and font, so both states look
			// alike.
			super.setStyleOptionRepos(-150994944, -16777215, GWDFWIN_params.this.creerPolice_GEN("Tahoma", -11, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFWIN_params.this.creerPolice_GEN("Tahoma", -11, 0));
			// Calls the window's activerEcoute, which is empty, before the options are added.
			GWDFWIN_params.this.activerEcoute();
			initialiserSousObjets();
		}

		class GWDMOPT_Enviar_a_soporte extends WDOptionMenu
		{

			public GWDMOPT_Enviar_a_soporte(boolean pbActif)
			{
				// The second flag passed to WDOptionMenu is fixed to true, as in the other option.
				super(pbActif, true);
			}

			/**
			 * -->Fenêtre WIN_params: Initialisation de GWDMMENU__Menu.OPT_Enviar_a_soporte
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(3450343578594743168L);
				super.setNom("OPT_Enviar_a_soporte");
				super.setType(40001);
				// Label shown for the option; the option also appears in the action bar.
				super.setLibelle("Enviar a soporte");
				super.setEtat(0);
				super.setImage("C:\\imesis\\vPrestaMov\\email2.png");
				super.setVisible(true);
				super.setCochee(false);
				// Number 1 places this option before OPT_Inicializar_app, which has number 2.
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(- 1);

				// Enables the selection listener. selectionOptionMenu below only runs once this is
				// enabled.
				activerEcoute();
			}

			/**
			 * -->Fenêtre WIN_params: Ecouteur de GWDMMENU__Menu.OPT_Enviar_a_soporte
			 */
			public void selectionOptionMenu()
			{
				// After the base handling, the shared email variable is filled in. Recipient slot
				// 1 gets the support address and the recipient count is set to 1. The subject is
				// the executable name followed by "-Valores de entorno". The text accumulator
				// starts empty on every selection, so each mail reflects only the current looper
				// rows.
				super.selectionOptionMenu();
				// WDVariable
				WDObjet vWD_wvar_csv = new WDChaineU();
				// WLangage
				// vWD_wvar_csv = ""
				vWD_wvar_csv.setValeur("");
				// WLangage
				// mail.destinataire[1] = "correo@empresa.example"
				WDVariableEmail.getDestinataire().get(1).setValeur("correo@empresa.example");
				// WLangage
				// mail.nbDestinataire = 1
				WDVariableEmail.getNbDestinataire().setValeur(1);
				// WLangage
				// mail.sujet = ExeInfo("Nom") + "-Valores de entorno"
				WDVariableEmail.getSujet().setValeur(WDAPIExe.exeInfo("Nom").opPlus("-Valores de entorno"));
				// Pour Tout LOOP_params
				IWDParcours parcours0 = null;
				// The try/finally ensures the traversal is closed even if reading a row throws.
				try
				{
					// pourTout walks LOOP_params with mode 2. Inside the loop, mWD_ATT_nombre and
					// mWD_ATT_valor give the values of the row being visited.
					parcours0 = WDParcoursChamp.pourTout(mWD_LOOP_params, 2);
					while (parcours0.testParcours())
					{
						// WLangage
						// vWD_wvar_csv = vWD_wvar_csv + LOOP_params.ATT_nombre+ " -> "+ LOOP_params.ATT_valor+ RC
						vWD_wvar_csv.setValeur(vWD_wvar_csv.opPlus(mWD_LOOP_params.mWD_ATT_nombre).opPlus(" -> ").opPlus(mWD_LOOP_params.mWD_ATT_valor).opPlus("\r\n"));
					}
				}
				finally
				{
					// The null check covers pourTout throwing before parcours0 was assigned. After
					// the loop, the body becomes the text, CRLF, five spaces, CRLF and a footer
					// line. emailLanceAppli then hands the prepared mail to the mail application.
					if (parcours0 != null)
					{
						// Releases the traversal so the looper is not left in mid-iteration.
						parcours0.finParcours();
					}
				}
				// WLangage
				// mail.message = vWD_wvar_csv+ RC+ "     "+ RC+ "Generado por empresa.example"
				WDVariableEmail.getMessage().setValeur(vWD_wvar_csv.opPlus(new WDChaineOptionnelle("\r\n")).opPlus("     ").opPlus(new WDChaineOptionnelle("\r\n")).opPlus("Generado por empresa.example"));
				// WLangage
				// EmailLanceAppli()
				WDAPIEmail.emailLanceAppli();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMMENU__Menu.OPT_Enviar_a_soporte
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Inicializar_app extends WDOptionMenu
		{

			public GWDMOPT_Inicializar_app(boolean pbActif)
			{
				// Same fixed flags as the support option.
				super(pbActif, true);
			}

			/**
			 * -->Fenêtre WIN_params: Initialisation de GWDMMENU__Menu.OPT_Inicializar_app
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(3450646931193089442L);
				super.setNom("OPT_Inicializar_app");
				super.setType(40001);
				// Despite the class name, the visible label is "Depurar". Choosing it only
				// switches the window to plan 2, where the maintenance list and the toggles live;
				// nothing is initialised by this option itself.
				super.setLibelle("Depurar");
				super.setEtat(0);
				super.setImage("C:\\imesis\\vPrestaMov\\IOB10120b.png");
				super.setVisible(true);
				super.setCochee(false);
				// Number 2, after the support option; it is also shown in the action bar.
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(- 1);

				activerEcoute();
			}

			/**
			 * -->Fenêtre WIN_params: Ecouteur de GWDMMENU__Menu.OPT_Inicializar_app
			 */
			public void selectionOptionMenu()
			{
				// Setting PROP_PLAN to 2 brings up MZ_depurar, the toggles and their captions, and
				// takes the plan 1 looper out of view. Nothing in this class sets plan 1 again
				// after this point.
				super.selectionOptionMenu();
				// WLangage
				// WIN_params..plan = 2
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMMENU__Menu.OPT_Inicializar_app
			 */
			public void activerEcoute()
			{
				// Enables the selection listener that makes the plan switch above run.
				activerEcouteurSelectionMenu();
			}
		}

	}

	/**
	 * -->Fenêtre WIN_params: Déclaration du groupe LOOP_params
	 */
	class GWDLOOP_params extends WDZoneRepeteeFichierEnMemoire
	{
		
		/**
		 * Three attributes bind each looper row to query columns. nombre and valor feed the two
		 * row labels. paramsid has no label and only travels with its row.
		 */
		public GWDATT_nombre mWD_ATT_nombre = new GWDATT_nombre();
		public GWDATT_valor mWD_ATT_valor = new GWDATT_valor();
		public GWDATT_paramsID mWD_ATT_paramsID = new GWDATT_paramsID();

		/**
		 * Created at construction, so they already exist when the attributes link to them in
		 * initialiserSousObjets.
		 */
		public GWDSTC_nombre mWD_STC_nombre = new GWDSTC_nombre();
		public GWDSTC_valor mWD_STC_valor = new GWDSTC_valor();

		public void initialiserSousObjets()
		{
			// Attributes are registered before the row's display fields. creerAttributAuto runs
			// last, once both kinds are in place.
			super.initialiserSousObjets();			// Ajout des attributs
			mWD_ATT_nombre.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_nombre);
			mWD_ATT_valor.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_valor);
			mWD_ATT_paramsID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_paramsID);

			// Ajout des champs
			mWD_STC_nombre.initialiserObjet();
			super.ajouterChamp("STC_nombre", mWD_STC_nombre);
			mWD_STC_valor.initialiserObjet();
			super.ajouterChamp("STC_valor", mWD_STC_valor);
			
			creerAttributAuto();

		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());

			// One row is 315 by 64. STC_nombre sits at y=11 and is 20 high; STC_valor sits at y=32
			// and is 18 high, ending at 50, inside the row.
			super.setRectCompPrincipal(1, 1, 315, 64);
			super.setQuid(3450319865791338002L);
			super.setChecksum("1507429157");
			super.setNom("LOOP_params");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// Same 320 by 971 size as the window, so the looper covers the whole plan 1 area.
			super.setTailleInitiale(320, 971);
			super.setValeurInitiale("");
			// Plan 1 is the plan that declarerGlobale selects, so this is what the window shows
			// first.
			super.setPlan(1);
			// Filled from the win_params_2$query source, with nombre and paramsid named here. The
			// attributes and labels below bind to the same source name, so renaming the source or
			// a column means changing it in all of them.
			super.setSourceRemplissage("win_params_2$query", "nombre", "paramsid", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			// Repeats the 315 by 64 row size given to the main component, so a change of row
			// height belongs in both places.
			super.setParamAffichage(0, 0, 1, 315, 64);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -8, 0), -1, 0, 3750201);
			// Outer frame of the looper; the cell colours follow.
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 16777215);
			super.setStyleSeparateurHorizontaux(3, 16777215);
			super.setDessinerLigneVide(false);
			// The fourth colour is the same value as the action bar colour and MZ_depurar's
			// selection frame colour.
			super.setCouleurCellule(15132390, 15132390, 0, 3592118, 15132390);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, - 1, 0, 5));
			super.setImagePlusMoins("C:\\imesis\\vPrestaMov\\Templates\\WM\\180 BanQoo\\BanQoo_Break_Pict.png?E2_");

			activerEcoute();

			// Sub-objects are built after the looper's own source is set, and
			// terminerInitialisation comes only after all of them are added.
			initialiserSousObjets();

			terminerInitialisation();
		}

		/**
		 * The looper has no listener of its own. Each attribute's initialiserObjet calls this
		 * empty method.
		 */
		public void activerEcoute()
		{
		}

		class GWDATT_valor extends WDAttributZR
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDLOOP_params.ATT_valor
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_valor");
				// Bound to the valor column of the same query. The support mail reads it through
				// mWD_ATT_valor for each row.
				super.setLiaisonFichier("win_params_2$query", "valor");
				// Links the attribute's value to STC_valor, so each row displays its valor in that
				// label. mWD_STC_valor is a field initialiser of the looper, so it exists before
				// this runs.
				super.setChampAssocie(mWD_STC_valor);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

		    GWDLOOP_params.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_paramsID extends WDAttributZR
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDLOOP_params.ATT_paramsID
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_paramsID");
				// paramsid is bound to a column but has no associated field, so it is carried with
				// each row without being displayed.
				super.setLiaisonFichier("win_params_2$query", "paramsid");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

		    GWDLOOP_params.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_nombre extends WDAttributZR
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDLOOP_params.ATT_nombre
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_nombre");
				// Bound to the nombre column, the column that setSourceRemplissage also names for
				// the looper.
				super.setLiaisonFichier("win_params_2$query", "nombre");
				// Each row shows its nombre in STC_nombre. The support mail puts this value before
				// the " -> " separator.
				super.setChampAssocie(mWD_STC_nombre);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

		    GWDLOOP_params.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDSTC_valor extends WDLibelle
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDLOOP_params.STC_valor
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(3450319865791600146L);
				super.setChecksum("1507678989");
				super.setNom("STC_valor");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Below STC_nombre: that label ends at 11+20=31, leaving one pixel before this
				// label's top at 32.
				super.setPositionInitiale(3, 32);
				super.setTailleInitiale(310, 18);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				// Binds the label directly to the valor column, the same column as ATT_valor.
				super.setLiaisonFichier("win_params_2$query", "valor");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				// Same style values as the sub captions in MZ_depurar and on plan 2.
				super.setStyleLibelle(10526880, - 1, creerPolice_GEN("Arial", -7, 0), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDLOOP_params.STC_valor
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDSTC_nombre extends WDLibelle
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDLOOP_params.STC_nombre
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(3450319865791534610L);
				super.setChecksum("1507613453");
				super.setNom("STC_nombre");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Top label of a row, at x=3 and y=11, above STC_valor.
				super.setPositionInitiale(3, 11);
				super.setTailleInitiale(310, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				// Direct binding to the nombre column, matching ATT_nombre.
				super.setLiaisonFichier("win_params_2$query", "nombre");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				// Same style values as the title labels in MZ_depurar and on plan 2.
				super.setStyleLibelle(3750201, - 1, creerPolice_GEN("Arial", -8, 1), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDLOOP_params.STC_nombre
			 */
			public void activerEcoute()
			{
			}
		}

	}

	/**
	 * -->Fenêtre WIN_params: Déclaration du groupe MZ_depurar
	 */
	class GWDMZ_depurar extends WDZoneMultiligne
	{
		/**
		 * Each of the four static lines uses three of these fields: a title, a sub caption and an
		 * arrow image. All sixteen objects are field initialisers, so the line classes can
		 * initialise the shared fields inside their own initialiserSousObjets.
		 */
		public GWDSTC_Static1 mWD_STC_Static1 = new GWDSTC_Static1();
		public GWDSTC_SubCaption1 mWD_STC_SubCaption1 = new GWDSTC_SubCaption1();
		public GWDIMG_Bullet mWD_IMG_Bullet = new GWDIMG_Bullet();
		public GWDMZ_depurar_Ligne1 mWD_MZ_depurar_Ligne1 = new GWDMZ_depurar_Ligne1();
		public GWDSTC_Static2 mWD_STC_Static2 = new GWDSTC_Static2();
		public GWDSTC_SubCaption2 mWD_STC_SubCaption2 = new GWDSTC_SubCaption2();
		public GWDIMG_Bullet1 mWD_IMG_Bullet1 = new GWDIMG_Bullet1();
		public GWDMZ_depurar_Ligne2 mWD_MZ_depurar_Ligne2 = new GWDMZ_depurar_Ligne2();
		public GWDSTC_Static3 mWD_STC_Static3 = new GWDSTC_Static3();
		public GWDSTC_SubCaption3 mWD_STC_SubCaption3 = new GWDSTC_SubCaption3();
		public GWDIMG_Bullet2 mWD_IMG_Bullet2 = new GWDIMG_Bullet2();
		public GWDMZ_depurar_Ligne3 mWD_MZ_depurar_Ligne3 = new GWDMZ_depurar_Ligne3();
		public GWDSTC_Static7 mWD_STC_Static7 = new GWDSTC_Static7();
		public GWDSTC_SubCaption7 mWD_STC_SubCaption7 = new GWDSTC_SubCaption7();
		public GWDIMG_Bullet3 mWD_IMG_Bullet3 = new GWDIMG_Bullet3();
		public GWDMZ_depurar_Ligne4 mWD_MZ_depurar_Ligne4 = new GWDMZ_depurar_Ligne4();

		public void initialiserSousObjets()
		{
			// The lines are added in the order 1 to 4. selectionLigne compares the zone's value
			// with 1 to 4, so changing this order changes which action a given line runs.
			super.initialiserSousObjets();			// Ajout des modèles de lignes dynamiques statiques
			mWD_MZ_depurar_Ligne1.initialiserObjet();
			super.ajouterLigne(mWD_MZ_depurar_Ligne1);
			mWD_MZ_depurar_Ligne2.initialiserObjet();
			super.ajouterLigne(mWD_MZ_depurar_Ligne2);
			mWD_MZ_depurar_Ligne3.initialiserObjet();
			super.ajouterLigne(mWD_MZ_depurar_Ligne3);
			mWD_MZ_depurar_Ligne4.initialiserObjet();
			super.ajouterLigne(mWD_MZ_depurar_Ligne4);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
			super.setPresenceLibelle(false);
			super.setQuid(2311161939702888061L);
			super.setChecksum("578308303");
			super.setNom("MZ_depurar");
			super.setType(97);
			super.setBulle("");
			super.setLibelle("Looper Multilínea");
			super.setMenuContextuelSysteme();
			super.setCurseurSouris(0);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At (2,1), 316 by 356. The four line heights add up to 79+79+121+74 = 353, which fits
			// inside 356.
			super.setPositionInitiale(2, 1);
			super.setTailleInitiale(316, 356);
			// Plan 2, so the list only shows once the Depurar menu option switches plans.
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Tab order 2, after LOOP_params (1) and before the three toggles (3 to 5).
			super.setNumTab(2);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setIndiceModeleLigneDynamique(0);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(- 16777215);
			super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -8, 0), -1, 0, 3750201);
			super.setCouleurSeparateur(16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15132390, 6710886, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(29, 16777215, 8355711, 15132390, 4.5, 4.5, 1, 1));
			// The selection frame colour is the same value as the action bar colour.
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 3592118, 2.0, 2.0, 1, 1));

			// activerEcoute turns on the selection listener that drives selectionLigne.
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * -->Fenêtre WIN_params: Sélection d'une ligne de MZ_depurar
		 */
		public void selectionLigne()
		{
			// After the base handling, each call builds a fresh named data source and SQL string,
			// then chooses an action by testing the zone's value against 1 to 4. Any other value
			// does nothing. Every action first asks a yes/no question and returns when the answer
			// equals 0, before any statement runs.
			super.selectionLigne();
			// WDVariable
			WDSourceDonnees vWD_dsUpd = new WDSourceDonnees();
			WDObjet vWD_wvar_sql = new WDChaineU();
			// Every statement in this method runs through this dsUpdQRY source. Because it is a
			// local, it is rebuilt on each selection.
			vWD_dsUpd.setNomSource("dsUpdQRY");
			// Ligne 1: suppression des comptes soldés
			if (opEgal(1))
			{
				// A result of 0 from the prompt leaves every table untouched.
				if (WDAPIDialogue.ouiNon(new WDEntier4(0), new String[] {"Este proceso elimina las cuentas saldadas. ¿Desea proceder?"}).opEgal(0))
				{
					return;
				}
				// Removes only rows whose saldo is zero or negative. For example, saldo 0 and
				// -12.50 are deleted while 0.01 stays. A NULL saldo makes the comparison unknown
				// in SQL, so such rows also stay.
				vWD_wvar_sql.setValeur("DELETE FROM vpcartera WHERE saldo<=0");
				// The second argument is 0 for every statement in this method. Success is judged
				// only on the boolean result, and a toast confirms it.
				if (WDAPIHF.hExecuteRequeteSQL(vWD_dsUpd, new WDEntier4(0), vWD_wvar_sql).getBoolean())
				{
					WDAPIToast.toastAffiche("Cuentas saldadas eliminadas...", 0);
				}
				else
				{
					// A failed statement shows the HFSQL error. No rollback is done and
					// nothing afterwards depends on success.
					WDAPIDialogue.info(WDAPIHF.hErreurInfo(1089).getString());
				}
			}
			// Ligne 2: suppression de tout le portefeuille
			else if (opEgal(2))
			{
				// Same confirmation rule: a result of 0 returns before the delete.
				if (WDAPIDialogue.ouiNon(new WDEntier4(0), new String[] {"Este proceso elimina TODAS la cartera existente. ¿Desea proceder?"}).opEgal(0))
				{
					return;
				}
				// No WHERE clause, so every vpcartera row is removed whatever its saldo.
				vWD_wvar_sql.setValeur("DELETE FROM vpcartera");
				if (WDAPIHF.hExecuteRequeteSQL(vWD_dsUpd, new WDEntier4(0), vWD_wvar_sql).getBoolean())
				{
					WDAPIToast.toastAffiche("Cartera eliminada...", 0);
				}
				else
				{
					WDAPIDialogue.info(WDAPIHF.hErreurInfo(1089).getString());
				}
			}
			// Ligne 3: réinitialisation de l'application puis arrêt du programme
			else if (opEgal(3))
			{
				// The prompt warns that the app must be reopened and synchronised again, which
				// matches the finProgramme call at the end of this branch.
				if (WDAPIDialogue.ouiNon(new WDEntier4(0), new String[] {"Este proceso inicializa la aplicación. Deberá volver a abrirla y sincronizar su dispositivo. ¿Desea proceder?"}).opEgal(0))
				{
					return;
				}
				// Three deletes run one after another. A failure shows the error and the branch
				// carries on, so a failed step never stops the later deletes, the global resets or
				// the shutdown.
				vWD_wvar_sql.setValeur("DELETE FROM vpcartera");
				if (WDAPIHF.hExecuteRequeteSQL(vWD_dsUpd, new WDEntier4(0), vWD_wvar_sql).getBoolean())
				{
					WDAPIToast.toastAffiche("Cartera eliminada...", 0);
				}
				else
				{
					WDAPIDialogue.info(WDAPIHF.hErreurInfo(1089).getString());
				}
				// Keeps only the params rows whose nombre is INSTALADA or numserie. Every other
				// row goes, including Param_gps, cambarcode and protocolo written by the toggles.
				// Rows with a NULL nombre fail both <> tests in SQL and are kept.
				vWD_wvar_sql.setValeur("DELETE FROM params where nombre<>'INSTALADA' and nombre<>'numserie'");
				if (WDAPIHF.hExecuteRequeteSQL(vWD_dsUpd, new WDEntier4(0), vWD_wvar_sql).getBoolean())
				{
					WDAPIToast.toastAffiche("Valores de entorno inicializados...", 0);
				}
				else
				{
					WDAPIDialogue.info(WDAPIHF.hErreurInfo(1089).getString());
				}
				// Empties the tickets table; its toast mentions formats.
				vWD_wvar_sql.setValeur("DELETE FROM tickets");
				if (WDAPIHF.hExecuteRequeteSQL(vWD_dsUpd, new WDEntier4(0), vWD_wvar_sql).getBoolean())
				{
					WDAPIToast.toastAffiche("Formatos inicializados...", 0);
				}
				else
				{
					WDAPIDialogue.info(WDAPIHF.hErreurInfo(1089).getString());
				}
				// Ten globals of the main window are reset whatever the deletes returned: nine
				// strings are cleared and the access flag is set to false.
				GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_servidor.setValeur("");
				GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_llaveempresa.setValeur("");
				GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_numserie.setValeur("");
				GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_email.setValeur("");
				GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_numregistro.setValeur("");
				GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_usudbremoto.setValeur("");
				GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_pswdbremoto.setValeur("");
				GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_db.setValeur("");
				GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_dominio.setValeur("");
				GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_gbSAccesoPermitido.setValeur(false);
				// Ends the whole program, not just this window, so the cleared globals are never
				// used by this session again.
				WDAPIVM.finProgramme();
			}
			// Ligne 4: rétablissement de la table des commissions
			else if (opEgal(4))
			{
				// Same confirmation rule: a result of 0 returns before the comis table is touched.
				if (WDAPIDialogue.ouiNon(new WDEntier4(0), new String[] {"Este proceso actualiza la tabla de comisiones. ¿Desea proceder?"}).opEgal(0))
				{
					return;
				}
				// The replacement rows are written only if this delete succeeds. On failure the
				// old rows remain and only the error dialog is shown.
				vWD_wvar_sql.setValeur("DELETE FROM comis");
				if (WDAPIHF.hExecuteRequeteSQL(vWD_dsUpd, new WDEntier4(0), vWD_wvar_sql).getBoolean())
				{
					// hRaz resets the record buffer before each row, so no value from the previous
					// row carries into the next. Each row sets rlim and pje, and hAjoute inserts
					// it.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("comis"));
					// Six rows result, in ascending rlim: 54.99 -> 0, 55 -> 9, 60 -> 10, 65 -> 11,
					// 75 -> 11.5 and 80 -> 12.
					WDAPIHF.getFichierSansCasseNiAccent("comis").getRubriqueSansCasseNiAccent("rlim").setValeur(54.99);
					WDAPIHF.getFichierSansCasseNiAccent("comis").getRubriqueSansCasseNiAccent("pje").setValeur(0);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("comis"));
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("comis"));
					WDAPIHF.getFichierSansCasseNiAccent("comis").getRubriqueSansCasseNiAccent("rlim").setValeur(55);
					WDAPIHF.getFichierSansCasseNiAccent("comis").getRubriqueSansCasseNiAccent("pje").setValeur(9);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("comis"));
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("comis"));
					WDAPIHF.getFichierSansCasseNiAccent("comis").getRubriqueSansCasseNiAccent("rlim").setValeur(60);
					WDAPIHF.getFichierSansCasseNiAccent("comis").getRubriqueSansCasseNiAccent("pje").setValeur(10);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("comis"));
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("comis"));
					WDAPIHF.getFichierSansCasseNiAccent("comis").getRubriqueSansCasseNiAccent("rlim").setValeur(65);
					WDAPIHF.getFichierSansCasseNiAccent("comis").getRubriqueSansCasseNiAccent("pje").setValeur(11);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("comis"));
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("comis"));
					WDAPIHF.getFichierSansCasseNiAccent("comis").getRubriqueSansCasseNiAccent("rlim").setValeur(75);
					WDAPIHF.getFichierSansCasseNiAccent("comis").getRubriqueSansCasseNiAccent("pje").setValeur(11.5);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("comis"));
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("comis"));
					WDAPIHF.getFichierSansCasseNiAccent("comis").getRubriqueSansCasseNiAccent("rlim").setValeur(80);
					WDAPIHF.getFichierSansCasseNiAccent("comis").getRubriqueSansCasseNiAccent("pje").setValeur(12);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("comis"));
					// Shown after all six inserts.
					WDAPIToast.toastAffiche("Tabuladores de comisiones reestablecidos...", 0);
				}
				else
				{
					WDAPIDialogue.info(WDAPIHF.hErreurInfo(1089).getString());
				}
			}
		}

		public void activerEcoute()
		{
			// Turns on the row selection listener. selectionLigne only runs once it is active.
			super.activerEcouteurSelection();
		}

		//----------------------------------------------------
		// Description de la classe GWDMZ_depurar_Ligne1
		//----------------------------------------------------
		class GWDMZ_depurar_Ligne1 extends LigneZMLStatique
		{
			
			/**
			 * A static line of MZ_depurar. Its three fields are the zone's own field instances,
			 * which are initialised and attached here.
			 */
			GWDMZ_depurar_Ligne1()
			{
				super();							}
			
			public void initialiserSousObjets()
			{
				// Fields are added as title, sub caption, then arrow image, the same order in all
				// four lines.
				super.initialiserSousObjets();				// ajout des champs
				mWD_STC_Static1.initialiserObjet();
				super.ajouterChamp(mWD_STC_Static1);
				mWD_STC_SubCaption1.initialiserObjet();
				super.ajouterChamp(mWD_STC_SubCaption1);
				mWD_IMG_Bullet.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Bullet);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				// 79 high, enough for the title at y=4 (20 high) and the sub caption at y=25 (36
				// high), which ends at 61.
				super.setHauteurInitiale(79);
				super.setVisibleInitial(true);
				super.setModeSelection(- 1);

				// Initialisation des sous objets
				initialiserSousObjets();

				terminerInitialisation();
			}

		}

		class GWDSTC_SubCaption1 extends WDLibelle
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDMZ_depurar.STC_SubCaption1
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(2311162240353093535L);
				super.setChecksum("580760263");
				super.setNom("STC_SubCaption1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Describes the first line's action, matching the saldo<=0 condition that
				// selectionLigne runs for value 1.
				super.setLibelle("Elimina para siempre todas las cuentas que presenten saldo en cero o negativo");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Sits under the title, which spans y=4 to 24, one pixel below its bottom edge.
				super.setPositionInitiale(4, 25);
				super.setTailleInitiale(289, 36);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(10526880, - 1, creerPolice_GEN("Arial", -7, 0), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMZ_depurar.STC_SubCaption1
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDSTC_Static1 extends WDLibelle
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDMZ_depurar.STC_Static1
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(2311162240352831359L);
				super.setChecksum("580498087");
				super.setNom("STC_Static1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Title of the first maintenance line.
				super.setLibelle("Depurar cuentas saldadas");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(289, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, - 1, creerPolice_GEN("Arial", -8, 1), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMZ_depurar.STC_Static1
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDIMG_Bullet extends WDChampImage
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDMZ_depurar.IMG_Bullet
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(2311162240353355694L);
				super.setChecksum("581024702");
				super.setNom("IMG_Bullet");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				// The arrow sits at x=295 and is 10 wide, ending at 305, to the right of the
				// 289-wide text that starts at x=4 and ends at 293.
				super.setPositionInitiale(295, 0);
				super.setTailleInitiale(10, 75);
				// The same arrow image file is used in all four lines.
				super.setValeurInitiale("C:\\imesis\\vPrestaMov\\iOS_ZR_Arrow.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(6, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097162, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -8, 0), -1, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMZ_depurar.IMG_Bullet
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDSTC_SubCaption2 extends WDLibelle
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDMZ_depurar.STC_SubCaption2
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(2311162987683081969L);
				super.setChecksum("586439367");
				super.setNom("STC_SubCaption2");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Describes the second line's action, the unconditional DELETE FROM vpcartera.
				super.setLibelle("Elimina para siempre todas las cuentas existentes");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 25);
				// 48 high, ending at 25+48=73, within the 79-high line.
				super.setTailleInitiale(289, 48);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(10526880, - 1, creerPolice_GEN("Arial", -7, 0), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMZ_depurar.STC_SubCaption2
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDSTC_Static2 extends WDLibelle
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDMZ_depurar.STC_Static2
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(2311162987682950897L);
				super.setChecksum("586308295");
				super.setNom("STC_Static2");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Title of the second maintenance line.
				super.setLibelle("Depurar todas las cuentas");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(289, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, - 1, creerPolice_GEN("Arial", -8, 1), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMZ_depurar.STC_Static2
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDIMG_Bullet1 extends WDChampImage
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDMZ_depurar.IMG_Bullet1
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(2311162987683213041L);
				super.setChecksum("586572719");
				super.setNom("IMG_Bullet1");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(295, 0);
				// Same arrow image as the other lines, 108 high here.
				super.setTailleInitiale(10, 108);
				super.setValeurInitiale("C:\\imesis\\vPrestaMov\\iOS_ZR_Arrow.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(6, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097162, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -8, 0), -1, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMZ_depurar.IMG_Bullet1
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDMZ_depurar_Ligne2 extends LigneZMLStatique
		{
			
			GWDMZ_depurar_Ligne2()
			{
				super();							}
			
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();				// ajout des champs
				mWD_STC_Static2.initialiserObjet();
				super.ajouterChamp(mWD_STC_Static2);
				mWD_STC_SubCaption2.initialiserObjet();
				super.ajouterChamp(mWD_STC_SubCaption2);
				mWD_IMG_Bullet1.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Bullet1);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Same 79 height as the first line.
				super.setHauteurInitiale(79);
				super.setVisibleInitial(true);
				super.setModeSelection(- 1);

				// Initialisation des sous objets
				initialiserSousObjets();

				terminerInitialisation();
			}

		}

		class GWDSTC_SubCaption3 extends WDLibelle
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDMZ_depurar.STC_SubCaption3
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(2311163271153086672L);
				super.setChecksum("588602600");
				super.setNom("STC_SubCaption3");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Three text lines separated by CRLF, which is why this caption is 86 high.
				super.setLibelle("Reestablece la aplicación a su estado de instalación\r\neliminando todas las cuentas existentes\r\nDeberá volver a sincronizarla con su área de respaldo");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 25);
				super.setTailleInitiale(289, 86);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(10526880, - 1, creerPolice_GEN("Arial", -7, 0), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMZ_depurar.STC_SubCaption3
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDSTC_Static3 extends WDLibelle
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDMZ_depurar.STC_Static3
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(2311163271152955600L);
				super.setChecksum("588471528");
				super.setNom("STC_Static3");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Title of the third line, the branch that clears tables and globals and then ends
				// the program.
				super.setLibelle("Inicializar aplicacion");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(289, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, - 1, creerPolice_GEN("Arial", -8, 1), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMZ_depurar.STC_Static3
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDIMG_Bullet2 extends WDChampImage
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDMZ_depurar.IMG_Bullet2
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(2311163271153217744L);
				super.setChecksum("588735952");
				super.setNom("IMG_Bullet2");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(295, 0);
				// Same arrow image, 181 high here.
				super.setTailleInitiale(10, 181);
				super.setValeurInitiale("C:\\imesis\\vPrestaMov\\iOS_ZR_Arrow.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(6, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097162, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -8, 0), -1, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMZ_depurar.IMG_Bullet2
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDMZ_depurar_Ligne3 extends LigneZMLStatique
		{
			
			GWDMZ_depurar_Ligne3()
			{
				super();							}
			
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();				// ajout des champs
				mWD_STC_Static3.initialiserObjet();
				super.ajouterChamp(mWD_STC_Static3);
				mWD_STC_SubCaption3.initialiserObjet();
				super.ajouterChamp(mWD_STC_SubCaption3);
				mWD_IMG_Bullet2.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Bullet2);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The tallest line, 121 high, so the three-line caption ending at 25+86=111 fits.
				super.setHauteurInitiale(121);
				super.setVisibleInitial(true);
				super.setModeSelection(- 1);

				// Initialisation des sous objets
				initialiserSousObjets();

				terminerInitialisation();
			}

		}

		class GWDSTC_SubCaption7 extends WDLibelle
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDMZ_depurar.STC_SubCaption7
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(2596311243779509439L);
				super.setChecksum("668763497");
				super.setNom("STC_SubCaption7");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Describes the fourth line's action, the delete and rebuild of the comis table.
				super.setLibelle("Reestablece la tabla de comisiones según porcentajes actualizados");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 25);
				super.setTailleInitiale(289, 65);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(10526880, - 1, creerPolice_GEN("Arial", -7, 0), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMZ_depurar.STC_SubCaption7
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDSTC_Static7 extends WDLibelle
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDMZ_depurar.STC_Static7
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(2596311243779378336L);
				super.setChecksum("668632394");
				super.setNom("STC_Static7");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Title of the fourth maintenance line.
				super.setLibelle("Establecer comisiones");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(289, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, - 1, creerPolice_GEN("Arial", -8, 1), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMZ_depurar.STC_Static7
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDIMG_Bullet3 extends WDChampImage
		{

			/**
			 * -->Fenêtre WIN_params:Initialisation de GWDMZ_depurar.IMG_Bullet3
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
				super.setQuid(2596311243779640526L);
				super.setChecksum("668896864");
				super.setNom("IMG_Bullet3");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(295, 0);
				// Same arrow image, 206 high here.
				super.setTailleInitiale(10, 206);
				super.setValeurInitiale("C:\\imesis\\vPrestaMov\\iOS_ZR_Arrow.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(6, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097162, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -8, 0), -1, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

		    activerEcoute();
				
				terminerInitialisation();
			}

			/**
			 * -->Fenêtre WIN_params: Activation de l'écouteur de GWDMZ_depurar.IMG_Bullet3
			 */
			public void activerEcoute()
			{
			}
		}

		class GWDMZ_depurar_Ligne4 extends LigneZMLStatique
		{
			
			GWDMZ_depurar_Ligne4()
			{
				super();							}
			
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();				// ajout des champs
				mWD_STC_Static7.initialiserObjet();
				super.ajouterChamp(mWD_STC_Static7);
				mWD_STC_SubCaption7.initialiserObjet();
				super.ajouterChamp(mWD_STC_SubCaption7);
				mWD_IMG_Bullet3.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Bullet3);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The shortest line, at 74 high.
				super.setHauteurInitiale(74);
				super.setVisibleInitial(true);
				super.setModeSelection(- 1);

				// Initialisation des sous objets
				initialiserSousObjets();

				terminerInitialisation();
			}

		}

	}

	/**
	 * -->Fenêtre WIN_params: Déclaration du groupe INT_gps
	 */
	class GWDINT_gps extends WDInterrupteurABascule
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			// Toggle for the Param_gps setting. It is read in init and written back in
			// modification.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
			super.setQuid(2345374957683557226L);
			super.setChecksum("576757923");
			super.setNom("INT_gps");
			super.setType(132);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At (2,412), below its title at y=384 and above its caption at y=456.
			super.setPositionInitiale(2, 412);
			super.setTailleInitiale(310, 36);
			// Starts at "0", the off option. init replaces it only when a Param_gps row exists.
			super.setValeurInitiale("0");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			// Tab order 3, after the looper (1) and MZ_depurar (2).
			super.setNumTab(3);
			super.setLettreAppel(0);
			super.setTauxParallaxe(0, 0);
			super.setModeAffichage(0, 2, false);
			// On stores "1" and off stores "0". These strings are what modification writes to
			// params.valor and to the main window global.
			super.setOptionOnOff("Activado", "1", "Desactivado", "0");
			// Every frame passed for the track is the same. The cursor frames below differ only in
			// their fill value.
			super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), 0, 0, 56, 28, 6);
			super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), 24, 24, - 2);
			super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Tahoma", -8, 0));
			super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Tahoma", -8, 0));

			activerEcoute();

			initialiserSousObjets();

			terminerInitialisation();
		}

		public void modification()
		{
			// After the base handling, params is searched for the Param_gps row. If found, valor
			// takes the toggle value and hModifie updates the row; otherwise nombre and valor are
			// filled and hAjoute adds a new row. For example, switching off with no row present
			// inserts (Param_gps, "0"). The main window's vWD_gbWvar_axes_gps then takes the same
			// value.
			super.modification();
			// WLangage
			// HLitRecherchePremier(params, nombre, "Param_gps")
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("params"), WDAPIHF.getRubriqueSansCasseNiAccent("nombre"), new WDChaineU("Param_gps"));
			// Si HTrouve() = vrai alors
			if (WDAPIHF.hTrouve().opEgal(true))
			{
				// WLangage
				// params.valor = Moi
				WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor").setValeur(this);
				// WLangage
				// HModifie(params)
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("params"));
				// Sinon
			}
			else
			{
				// WLangage
				// params.nombre = "Param_gps"
				WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("nombre").setValeur("Param_gps");
				// WLangage
				// params.valor = Moi
				WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor").setValeur(this);
				// WLangage
				// HAjoute(params)
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("params"));
			}
			// WLangage
			// vPrestaMov.vWD_gbWvar_axes_gps = Moi
			GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_gbWvar_axes_gps.setValeur(this);
		}

		public void activerEcoute()
		{
			// Enables the change listener. modification above only runs once it is active.
			super.activerEcouteurModification();
		}
	}

	/**
	 * -->Fenêtre WIN_params: Déclaration du groupe STC_Static4
	 */
	class GWDSTC_Static4 extends WDLibelle
	{

		/**
		 * -->Fenêtre WIN_params:Initialisation de GWDSTC_Static4
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
			super.setQuid(2345375193907665036L);
			super.setChecksum("577605684");
			super.setNom("STC_Static4");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Title of the GPS toggle.
			super.setLibelle("Detectar posición GPS");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// At y=384, 28 above the toggle.
			super.setPositionInitiale(2, 384);
			super.setTailleInitiale(310, 20);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3750201, - 1, creerPolice_GEN("Arial", -8, 1), 3, 0, 3750201);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * -->Fenêtre WIN_params: Déclaration du groupe STC_SubCaption4
	 */
	class GWDSTC_SubCaption4 extends WDLibelle
	{

		/**
		 * -->Fenêtre WIN_params:Initialisation de GWDSTC_SubCaption4
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
			super.setQuid(2345375374296989172L);
			super.setChecksum("578303430");
			super.setNom("STC_SubCaption4");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Explains the trade-off of the GPS toggle. Its 72 height ends at 456+72=528, before
			// the next title at 544.
			super.setLibelle("Inhabilitar la detección GPS hará que su aplicación se ejecute más rápido pero no se registrará la ubicación de sus clientes ni lugares donde se realizan los pagos");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 456);
			super.setTailleInitiale(305, 72);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(10526880, - 1, creerPolice_GEN("Arial", -7, 0), 3, 0, 3750201);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * -->Fenêtre WIN_params: Déclaration du groupe STC_Static5
	 */
	class GWDSTC_Static5 extends WDLibelle
	{

		/**
		 * -->Fenêtre WIN_params:Initialisation de GWDSTC_Static5
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
			super.setQuid(2375056661023920981L);
			super.setChecksum("985103904");
			super.setNom("STC_Static5");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Title of the camera barcode toggle.
			super.setLibelle("Lectura CB por cámara");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// At y=544, 28 above INT_cb at 572.
			super.setPositionInitiale(2, 544);
			super.setTailleInitiale(310, 20);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3750201, - 1, creerPolice_GEN("Arial", -8, 1), 3, 0, 3750201);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * -->Fenêtre WIN_params: Déclaration du groupe INT_cb
	 */
	class GWDINT_cb extends WDInterrupteurABascule
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			// Toggle for the cambarcode setting. It follows the same read/write pattern as
			// INT_gps.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
			super.setQuid(2375056661024183141L);
			super.setChecksum("985424888");
			super.setNom("INT_cb");
			super.setType(132);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At (2,572), between its title at 544 and its caption at 616.
			super.setPositionInitiale(2, 572);
			super.setTailleInitiale(310, 36);
			// Starts at "0". init replaces it only when a cambarcode row exists.
			super.setValeurInitiale("0");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			// Tab order 4, between the GPS and protocol toggles.
			super.setNumTab(4);
			super.setLettreAppel(0);
			super.setTauxParallaxe(0, 0);
			super.setModeAffichage(0, 2, false);
			// Same "1"/"0" stored values as INT_gps.
			super.setOptionOnOff("Activado", "1", "Desactivado", "0");
			super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), 0, 0, 56, 28, 6);
			super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), 24, 24, - 2);
			super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Tahoma", -8, 0));
			super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Tahoma", -8, 0));

			activerEcoute();

			initialiserSousObjets();

			terminerInitialisation();
		}

		public void modification()
		{
			// Same insert-or-update pattern as INT_gps, keyed on the cambarcode row. If found,
			// valor is set and hModifie runs; otherwise a (cambarcode, value) row is added with
			// hAjoute. The value is then copied into the main window's vWD_gbWvar_cambarcode, so
			// for example switching on stores "1" in both places.
			super.modification();
			// WLangage
			// HLitRecherchePremier(params, nombre, "cambarcode")
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("params"), WDAPIHF.getRubriqueSansCasseNiAccent("nombre"), new WDChaineU("cambarcode"));
			// Si HTrouve() = vrai alors
			if (WDAPIHF.hTrouve().opEgal(true))
			{
				// WLangage
				// params.valor = Moi
				WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor").setValeur(this);
				// WLangage
				// HModifie(params)
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("params"));
				// Sinon
			}
			else
			{
				// WLangage
				// params.nombre = "cambarcode"
				WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("nombre").setValeur("cambarcode");
				// WLangage
				// params.valor = Moi
				WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor").setValeur(this);
				// WLangage
				// HAjoute(params)
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("params"));
			}
			// WLangage
			// vPrestaMov.vWD_gbWvar_cambarcode = Moi
			GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_gbWvar_cambarcode.setValeur(this);
		}

		public void activerEcoute()
		{
			// Enables the change listener that makes modification run.
			super.activerEcouteurModification();
		}
	}

	/**
	 * -->Fenêtre WIN_params: Déclaration du groupe STC_SubCaption5
	 */
	class GWDSTC_SubCaption5 extends WDLibelle
	{

		/**
		 * -->Fenêtre WIN_params:Initialisation de GWDSTC_SubCaption5
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
			super.setQuid(2375056661024445285L);
			super.setChecksum("985628208");
			super.setNom("STC_SubCaption5");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// States the meaning of the toggle: on for the camera, off for a built-in reader. Its
			// 101 height ends at 717, before the next title at 725.
			super.setLibelle("En la búsqueda por código de barras de las cuentas, puede utilizar cualquiera de los dispositivos disponibles.\r\nActive si utilizará la cámara; desactive si su dispositivo cuenta con lector integrado");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 616);
			super.setTailleInitiale(305, 101);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(10526880, - 1, creerPolice_GEN("Arial", -7, 0), 3, 0, 3750201);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * -->Fenêtre WIN_params: Déclaration du groupe STC_Static6
	 */
	class GWDSTC_Static6 extends WDLibelle
	{

		/**
		 * -->Fenêtre WIN_params:Initialisation de GWDSTC_Static6
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
			super.setQuid(2519022422704337630L);
			super.setChecksum("830379458");
			super.setNom("STC_Static6");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Title of the protocol toggle.
			super.setLibelle("Protocolo de conexión al servidor");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// At y=725, 28 above INT_protocolo at 753.
			super.setPositionInitiale(2, 725);
			super.setTailleInitiale(310, 20);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3750201, - 1, creerPolice_GEN("Arial", -8, 1), 3, 0, 3750201);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * -->Fenêtre WIN_params: Déclaration du groupe INT_protocolo
	 */
	class GWDINT_protocolo extends WDInterrupteurABascule
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			// Protocol toggle. Unlike the other two, init reads it from the main window global
			// rather than from params.
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
			super.setQuid(2519022422704599836L);
			super.setChecksum("830700488");
			super.setNom("INT_protocolo");
			super.setType(132);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At (2,753), between its title at 725 and its caption at 797.
			super.setPositionInitiale(2, 753);
			super.setTailleInitiale(310, 36);
			// Starts at "0", but init always overwrites it from the main window's protocol global.
			super.setValeurInitiale("0");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			// Tab order 5, the last field in tab order.
			super.setNumTab(5);
			super.setLettreAppel(0);
			super.setTauxParallaxe(0, 0);
			super.setModeAffichage(0, 2, false);
			// On shows "https" with value "1" and off shows "http" with value "0". modification
			// tests only for 0, so any other value is treated as https.
			super.setOptionOnOff("https", "1", "http", "0");
			super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 16.0, 16.0, 1, 1), 0, 0, 56, 28, 6);
			super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 6112051, 12.0, 12.0, 1, 1), 24, 24, - 2);
			super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Tahoma", -8, 0));
			super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Tahoma", -8, 0));

			activerEcoute();

			initialiserSousObjets();

			terminerInitialisation();
		}

		public void modification()
		{
			super.modification();
			// WDVariable
			WDObjet vWD_wvar_protocolo = new WDChaineU();
			// Si Moi = 0 alors
			if (opEgal(0))
			{
				// WLangage
				// vWD_wvar_protocolo = "http://"
				vWD_wvar_protocolo.setValeur("http://");
				// Sinon
			}
			else
			{
				// WLangage
				// vWD_wvar_protocolo = "https://"
				vWD_wvar_protocolo.setValeur("https://");
			}
			// WLangage
			// HLitRecherchePremier(params, nombre, "protocolo")
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("params"), WDAPIHF.getRubriqueSansCasseNiAccent("nombre"), new WDChaineU("protocolo"));
			// Si HTrouve() = vrai alors
			if (WDAPIHF.hTrouve().opEgal(true))
			{
				// WLangage
				// params.valor = vWD_wvar_protocolo
				WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor").setValeur(vWD_wvar_protocolo);
				// WLangage
				// HModifie(params)
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("params"));
				// Sinon
			}
			else
			{
				// WLangage
				// params.nombre = "protocolo"
				WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("nombre").setValeur("protocolo");
				// WLangage
				// params.valor = vWD_wvar_protocolo
				WDAPIHF.getFichierSansCasseNiAccent("params").getRubriqueSansCasseNiAccent("valor").setValeur(vWD_wvar_protocolo);
				// WLangage
				// HAjoute(params)
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("params"));
			}
			// WLangage
			// vPrestaMov.vWD_wvar_protocolo = vWD_wvar_protocolo
			GWDPvPrestaMov.getInstance().getWIN_vPrestaMov().vWD_wvar_protocolo.setValeur(vWD_wvar_protocolo);
			// WLangage
			// ToastAffiche("El protocolo ha sido establecido en " + vWD_wvar_protocolo, 1)
			WDAPIToast.toastAffiche(new WDChaineU("El protocolo ha sido establecido en ").opPlus(vWD_wvar_protocolo).getString(), 1);
		}

		public void activerEcoute()
		{
			// Enables the change listener that makes modification run.
			super.activerEcouteurModification();
		}
	}

	/**
	 * -->Fenêtre WIN_params: Déclaration du groupe STC_SubCaption6
	 */
	class GWDSTC_SubCaption6 extends WDLibelle
	{

		/**
		 * -->Fenêtre WIN_params:Initialisation de GWDSTC_SubCaption6
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_params.this.getWDFenetreThis());
			super.setQuid(2519022422704861996L);
			super.setChecksum("830903824");
			super.setNom("STC_SubCaption6");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Two CRLF-separated lines explaining the protocol toggle.
			super.setLibelle("Actualice el protocolo de seguridad\r\nCambiar el protocolo de conexión a veces puede ser necesario para resolver problemas de sincronización de su dispostitivo con el servidor");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// The last control on plan 2: 797+101 = 898, inside the window's 971 height.
			super.setPositionInitiale(2, 797);
			super.setTailleInitiale(305, 101);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(10526880, - 1, creerPolice_GEN("Arial", -7, 0), 3, 0, 3750201);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

}
